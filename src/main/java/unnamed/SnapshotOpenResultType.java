/*
 * A Result that exposes a SnapshotUpdateBuffer and a release method.
 */
package unnamed;

public interface SnapshotOpenResultType extends Result {
    SnapshotUpdateBuffer getBuffer();

    void release();
}
