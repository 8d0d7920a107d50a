/*
 * Answer to loadGame and requestGame: a CurrentGameBuffer plus release().
 */
package unnamed;

public interface CurrentGameResult extends Result {
    CurrentGameBuffer getBuffer();

    void release();
}
