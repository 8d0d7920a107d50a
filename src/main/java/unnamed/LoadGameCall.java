/*
 * Calls requestGameData with the id and type, plus the fixed flags true and false.
 */
package unnamed;

class LoadGameCall extends PlainResultBase
{
	String id;
	int type;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestGameData(this, id, type, true, false);
  }
}
