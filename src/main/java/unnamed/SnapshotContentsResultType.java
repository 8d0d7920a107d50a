/*
 * A Result carrying both a SnapshotListRef and a SnapshotContentsRef.
 */
package unnamed;

public interface SnapshotContentsResultType extends Result {
    SnapshotListRef getSnapshotList();

    SnapshotContentsRef getContents();

    void release();
}
