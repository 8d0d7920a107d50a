package unnamed;

public interface SnapshotMetadataResultType extends aos {
    SnapshotMetadataBuffer2 getBuffer();

    void release();
}
