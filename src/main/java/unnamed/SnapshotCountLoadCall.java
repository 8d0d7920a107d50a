/*
 * A load answered with a SnapshotCountResult. The reload flag fixed at construction is passed with
 * the call to requestSnapshotCount.
 */
package unnamed;

class SnapshotCountLoadCall extends SnapshotCountResultBase
{
  final boolean forceReload;

  SnapshotCountLoadCall(GoogleApiClient paramGoogleApiClient, boolean paramBoolean) {

    super(paramGoogleApiClient);
    this.forceReload = paramBoolean;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestSnapshotCount(this, this.forceReload);
  }
}
