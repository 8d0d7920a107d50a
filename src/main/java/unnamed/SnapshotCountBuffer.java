/*
 * A final DataBuffer of SnapshotMetadata items, built straight from a DataHolder.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotCountBuffer extends DataBuffer<SnapshotMetadata> {
    public SnapshotCountBuffer(DataHolder holder) {
        super(holder);
    }
}
