/*
 * Calls requestPlayerData with the match id and type, two fixed false flags, and then its details
 * and reload flags.
 */
package unnamed;

class LoadMatchesByIdCall extends PlainResultBase
{
	String matchId;
	int type;
	boolean includeDetails;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestPlayerData(this, matchId, type, false, false, includeDetails, forceReload);
  }
}
