/*
 * Calls requestPlayerData with the id and type, the fixed flags true and false, and then its
 * details and reload flags.
 */
package unnamed;

class LoadSessionCall extends PlainResultBase
{
	String id;
	int type;
	boolean includeDetails;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestPlayerData(this, id, type, true, false, includeDetails, forceReload);
  }
}
