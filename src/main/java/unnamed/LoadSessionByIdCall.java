/*
 * Calls requestPlayerData with the id and type, the fixed flags true, true and false, and then its
 * reload flag.
 */
package unnamed;

class LoadSessionByIdCall extends PlainResultBase
{
	String id;
	int type;
	boolean forceReload;
	@Override
	protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestPlayerData(this, id, type, true, true, false, forceReload);
  }
}
