/*
 * Calls requestScoreData with the id and type, plus the fixed flags true and false.
 */
package unnamed;

class LoadScoreCall extends PlainResultBase
{
	String id;
	int type;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestScoreData(this, id, type, true, false);
  }
}
