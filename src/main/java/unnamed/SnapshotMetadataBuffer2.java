package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotMetadataBuffer2 extends DataBuffer<SnapshotMetadata> {
    public SnapshotMetadataBuffer2(DataHolder holder) {
        super(holder);
    }
}
