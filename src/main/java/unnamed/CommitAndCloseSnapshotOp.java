package unnamed;

import com.google.android.gms.games.snapshot.SnapshotContents;

/**
 * The description field receives commitAndCloseSnapshot's snapshotId argument. Through
 * openSnapshotWithContents, that value is metadata.c() of the snapshot's metadata.
 */
class CommitAndCloseSnapshotOp extends OpenSnapshotResultBase {
  
  final SnapshotsApiImpl owner;
  final String name;
  final String description;
  final SnapshotMetadataChange change;
  final SnapshotContents contents;

	CommitAndCloseSnapshotOp(SnapshotsApiImpl owner, GoogleApiClient client, String name,
      String description, SnapshotMetadataChange change,
      SnapshotContents contents) {
    super(client);
    this.owner = owner;
    this.name = name;
    this.description = description;
    this.change = change;
    this.contents = contents;
  }

  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.commitAndCloseSnapshot(this, name, description, change, contents);
  }
  
}
