package unnamed;

public interface SnapshotOpenResultType extends aos {
    SnapshotMetadataBufferUnused getBuffer();

    void release();
}
