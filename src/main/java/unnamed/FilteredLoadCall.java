/*
 * A game-list load that passes itself, the reload flag and the id array to requestGamesFiltered.
 * The array reference is stored as given, not copied.
 */
package unnamed;

class FilteredLoadCall extends StatusResultBase
{
  final boolean forceReload;
  final String[] ids;

  FilteredLoadCall(GoogleApiClient paramGoogleApiClient, boolean paramBoolean, String[] paramArrayOfString) {
    super(paramGoogleApiClient);
    this.forceReload = paramBoolean;
    this.ids = paramArrayOfString;
  }

  @Override
  public void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestGamesFiltered(this, this.forceReload, this.ids);
  }
}
