/*
 * SnapshotsApiImpl.commitAndCloseSnapshot builds this op, which keeps the snapshot name, id,
 * metadata change and contents and passes them unchanged to GamesCallbacks.commitAndCloseSnapshot
 * when run. It extends OpenSnapshotResultBase, so the pending result it yields is an
 * OpenSnapshotResult rather than a commit result.
 */
package unnamed;

import com.google.android.gms.games.snapshot.SnapshotContents;

/**
 * Through openSnapshotWithContents, snapshotId is metadata.c() of the snapshot's metadata.
 */
class CommitAndCloseSnapshotOp extends OpenSnapshotResultBase {
  
  final SnapshotsApiImpl owner;
  final String name;
  final String snapshotId;
  final SnapshotMetadataChange change;
  final SnapshotContents contents;

	CommitAndCloseSnapshotOp(SnapshotsApiImpl owner, GoogleApiClient client, String name,
      String snapshotId, SnapshotMetadataChange change,
      SnapshotContents contents) {
    super(client);
    this.owner = owner;
    this.name = name;
    this.snapshotId = snapshotId;
    this.change = change;
    this.contents = contents;
  }

  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.commitAndCloseSnapshot(this, name, snapshotId, change, contents);
  }
  
}
