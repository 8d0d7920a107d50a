/*
 * Calls requestLeaderboardData with a null id, its type, a fixed false and its reload flag.
 */
package unnamed;

class LoadLeaderboardCall extends PlainResultBase
{
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestLeaderboardData(this, null, type, false, forceReload);
  }
}
