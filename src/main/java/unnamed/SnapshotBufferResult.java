/*
 * A Result that exposes a SnapshotBuffer and a release method.
 */
package unnamed;

public interface SnapshotBufferResult extends Result {
    SnapshotBuffer getBuffer();

    void release();
}
