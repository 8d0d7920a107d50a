/*
 * A final DataBuffer of SnapshotMetadata items, built straight from a DataHolder.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotListRef extends DataBuffer<SnapshotMetadata> {
    public SnapshotListRef(DataHolder holder) {
        super(holder);
    }
}
