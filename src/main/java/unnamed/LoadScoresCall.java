/*
 * Calls requestScoreData with the id and type, a fixed false, and then its own reload flag.
 */
package unnamed;

class LoadScoresCall extends PlainResultBase
{
	String id;
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestScoreData(this, id, type, false, forceReload);
  }
}
