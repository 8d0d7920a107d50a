/*
 * Calls requestLeaderboardData with a null id, its type, and the fixed flags true and false.
 */
package unnamed;

class LoadLeaderboardsCall extends PlainResultBase
{
	int type;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestLeaderboardData(this, null, type, true, false);
  }
}
