/*
 * A final DataBuffer of SnapshotMetadata items; its only constructor takes a DataHolder.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotContentsRef extends DataBuffer<SnapshotMetadata> {
    public SnapshotContentsRef(DataHolder holder) {
        super(holder);
    }
}
