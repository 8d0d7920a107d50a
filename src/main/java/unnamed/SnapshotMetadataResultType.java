/*
 * A Result that exposes a SnapshotCountBuffer and a release method.
 */
package unnamed;

public interface SnapshotMetadataResultType extends Result {
    SnapshotCountBuffer getBuffer();

    void release();
}
