/*
 * Passes itself and the name to requestByName. An unset name arrives as null.
 */
package unnamed;

class NameLoadCall extends IndexResultBase
{
  String name;

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestByName(this, name);
  }

  protected NameLoadCall()
  {
    super(null);
  }
}
