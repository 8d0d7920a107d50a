package unnamed;

public interface SnapshotContentsResultType extends aos {
    SnapshotListRef getSnapshotList();

    SnapshotContentsRef getContents();

    void release();
}
