package unnamed;

/**
 * openSnapshot always passes createIfMissing false; openSnapshotByName passes the caller's flag
 * through.
 */
class OpenSnapshotByNameOp extends OpenSnapshotResultBase {
  
  final SnapshotsImpl2 owner;
  final String name;
  final boolean createIfMissing;

	OpenSnapshotByNameOp(SnapshotsImpl2 owner, GoogleApiClient client, String name, boolean createIfMissing) {
    super(client);
    this.owner = owner;
    this.name = name;
    this.createIfMissing = createIfMissing;
  }

  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.c(this, name, createIfMissing);
  }
  
}
