/*
 * A final DataBuffer of SnapshotMetadata items; SnapshotOpenResultType returns it from getBuffer.
 */
package unnamed;

import com.google.android.gms.common.data.DataHolder;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

public final class SnapshotUpdateBuffer extends DataBuffer<SnapshotMetadata> {
    public SnapshotUpdateBuffer(DataHolder holder) {
        super(holder);
    }
}
