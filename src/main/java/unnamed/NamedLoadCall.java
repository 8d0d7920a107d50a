/*
 * A load answered with a SnapshotCountResult. The file name and reload flag fixed at construction
 * are passed, with the call itself, to requestNamed.
 */
package unnamed;

class NamedLoadCall extends SnapshotCountResultBase
{
  final String name;
  final boolean forceReload;

  NamedLoadCall(GoogleApiClient paramGoogleApiClient, String paramString, boolean paramBoolean) {

    super(paramGoogleApiClient);
    this.name = paramString;
    this.forceReload = paramBoolean;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestNamed(this, this.name, this.forceReload);
  }
}
