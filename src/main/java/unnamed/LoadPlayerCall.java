/*
 * Calls requestPlayerData with the id and type, the fixed flags false, true and false, and then
 * its reload flag.
 */
package unnamed;

class LoadPlayerCall extends PlainResultBase
{
	String id;
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestPlayerData(this, id, type, false, true, false, forceReload);
  }
}
