/*
 * Passes itself, the type, maxResults, and the details and reload flags to requestMatchData
 * unchanged.
 */
package unnamed;

class LoadMatchesCall extends PlainResultBase
{
	int type;
	int maxResults;
	boolean includeDetails;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestMatchData(this, type, maxResults, includeDetails, forceReload);
  }
}
