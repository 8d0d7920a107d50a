package unnamed;

/**
 * The enabled flag holds the forceReload argument of loadSnapshots.
 */
class SetAutoLoadSnapshotsOp extends SnapshotContentsResultBase {
  
  final SnapshotsApiImpl owner;
  final boolean enabled;

  SetAutoLoadSnapshotsOp(SnapshotsApiImpl owner, GoogleApiClient client, boolean enabled) {
    super(client);
    this.owner = owner;
    this.enabled = enabled;
  }
  
  @Override
  protected void run(GamesCallbacks callbacks) {
    callbacks.loadSnapshots(this, enabled);
  }
  
}
