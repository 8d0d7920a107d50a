/*
 * SnapshotsApiImpl.openSnapshotByName queues this op, and so does openSnapshot with
 * createIfMissing false; when run, it hands the name and flag to GamesCallbacks.openSnapshot.
 */
package unnamed;

class OpenSnapshotByNameOp extends OpenSnapshotResultBase {
  
  final SnapshotsApiImpl owner;
  final String name;
  final boolean createIfMissing;

	OpenSnapshotByNameOp(SnapshotsApiImpl owner, GoogleApiClient client, String name, boolean createIfMissing) {
    super(client);
    this.owner = owner;
    this.name = name;
    this.createIfMissing = createIfMissing;
  }

  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.openSnapshot(this, name, createIfMissing);
  }
  
}
