/*
 * Snapshot load request: run passes this operation and the forceReload flag fixed at construction
 * to GamesCallbacks.loadSnapshots.
 */
package unnamed;

class LoadSnapshotsOp extends SnapshotContentsResultBase {
  
  final SnapshotsApiImpl owner;
  final boolean forceReload;

  LoadSnapshotsOp(SnapshotsApiImpl owner, GoogleApiClient client, boolean forceReload) {
    super(client);
    this.owner = owner;
    this.forceReload = forceReload;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.loadSnapshots(this, forceReload);
  }
  
}
