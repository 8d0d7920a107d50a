/*
 * Calls requestLeaderboardData with the leaderboard id and type, a fixed false, and then its
 * reload flag.
 */
package unnamed;

class LoadScoresPageCall extends PlainResultBase
{
	String leaderboardId;
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestLeaderboardData(this, leaderboardId, type, false, forceReload);
  }
}
