/*
 * Result carrying a conflict id, a snapshot, a conflicting snapshot and resolved contents.
 */
package unnamed;

import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotContents;

public interface OpenSnapshotResult extends Result {
    String getConflictId();

    Snapshot getSnapshot();

    Snapshot getConflictingSnapshot();

    SnapshotContents getResolvedContents();
}
