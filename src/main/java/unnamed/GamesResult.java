/*
 * Answer to game list loads: a GameBuffer of Game rows plus release().
 */
package unnamed;

public interface GamesResult extends Result {
    GameBuffer getBuffer();

    void release();
}
