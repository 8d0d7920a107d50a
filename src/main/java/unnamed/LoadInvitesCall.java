/*
 * Calls requestInviteData with the id and type, a fixed false, and then its own reload flag.
 */
package unnamed;

class LoadInvitesCall extends PlainResultBase
{
	String id;
	int type;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestInviteData(this, id, type, false, forceReload);
  }
}
