/*
 * Result giving a PlayerBuffer, plus a release method.
 */
package unnamed;

public interface PlayersResultValue extends Result {
    PlayerBuffer getDataBuffer();

    void release();
}
