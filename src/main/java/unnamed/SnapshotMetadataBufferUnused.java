package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotMetadataBufferUnused extends DataBuffer<SnapshotMetadata> {
    public SnapshotMetadataBufferUnused(DataHolder holder) {
        super(holder);
    }
}
