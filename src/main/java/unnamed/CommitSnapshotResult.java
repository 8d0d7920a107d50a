/*
 * Answer to GamesCallbacks.commitSnapshot; it exposes a SnapshotMetadata.
 */
package unnamed;

import com.google.android.gms.games.snapshot.SnapshotMetadata;

public interface CommitSnapshotResult extends Result {
    SnapshotMetadata getMetadata();
}
