/*
 * Hands its id, type and forceReload fields, with itself, to requestGameData on the games
 * callbacks.
 */
package unnamed;

class LoadGameDataCall extends PlainResultBase
{
	String id;
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestGameData(this, id, type, false, forceReload);
  }
}
