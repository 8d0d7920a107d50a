/*
 * A final DataBuffer of SnapshotMetadata items; SnapshotContentsResult returns it from
 * getSnapshotContents.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotMetadataBuffer extends DataBuffer<SnapshotMetadata> {
    public SnapshotMetadataBuffer(DataHolder holder) {
        super(holder);
    }
}
