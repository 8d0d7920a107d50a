package unnamed;

public interface SnapshotMetadataResultType extends Result {
    SnapshotMetadataBuffer2 getBuffer();

    void release();
}
