/*
 * SnapshotsApiImpl.commitSnapshot queues this op; when run, it forwards the snapshot and metadata
 * change to GamesCallbacks.commitSnapshot, and through SnapshotResultBase its result is a
 * CommitSnapshotResult.
 */
package unnamed;

import com.google.android.gms.games.snapshot.Snapshot;

class CommitSnapshotOp extends SnapshotResultBase {
  
  final SnapshotsApiImpl owner;
  final Snapshot snapshot;
  final SnapshotMetadataChange change;

	CommitSnapshotOp(SnapshotsApiImpl owner, GoogleApiClient client, Snapshot snapshot,
      SnapshotMetadataChange change) {
    super(client);
    this.owner = owner;
    this.snapshot = snapshot;
    this.change = change;
  }
	
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.commitSnapshot(this, snapshot, change);
  }
  
}
