/*
 * Result giving a QuestBuffer, plus a release method.
 */
package unnamed;

public interface QuestsListResult extends Result {
    QuestBuffer getDataBuffer();

    void release();
}
