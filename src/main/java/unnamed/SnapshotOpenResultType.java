package unnamed;

public interface SnapshotOpenResultType extends Result {
    SnapshotMetadataBufferUnused getBuffer();

    void release();
}
