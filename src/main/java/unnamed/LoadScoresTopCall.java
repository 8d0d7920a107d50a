/*
 * Calls requestLeaderboardData with the leaderboard id and type, plus the fixed flags true and
 * false.
 */
package unnamed;

class LoadScoresTopCall extends PlainResultBase
{
	String leaderboardId;
	int type;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestLeaderboardData(this, leaderboardId, type, true, false);
  }
}
