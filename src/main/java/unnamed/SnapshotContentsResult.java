/*
 * A Result that exposes a SnapshotMetadataBuffer and a release method.
 */
package unnamed;

public interface SnapshotContentsResult extends Result {
    SnapshotMetadataBuffer getSnapshotContents();

    void release();
}
