package unnamed;

public interface SnapshotBufferResult extends aos {
    SnapshotBuffer getBuffer();

    void release();
}
