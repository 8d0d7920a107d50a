/*
 * Passes itself, the key and the index to requestByKey. If unset, these arrive as null and 0.
 */
package unnamed;

class KeyLoadCall extends IndexResultBase
{
  String key;
  int index;

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestByKey(this, key, index);
  }

  protected KeyLoadCall()
  {
    super(null);
  }
}
