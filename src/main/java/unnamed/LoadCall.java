/*
 * An unfiltered game-list load. It keeps the reload flag from construction and passes it, with
 * itself, to requestGames.
 */
package unnamed;

class LoadCall extends StatusResultBase
{
  final boolean forceReload;

  LoadCall(GoogleApiClient paramGoogleApiClient, boolean paramBoolean)
  {
    super(paramGoogleApiClient);
    this.forceReload = paramBoolean;
  }

  @Override
  public void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestGames(this, this.forceReload);
  }
}
