/*
 * Sends itself, the file name, the description and the reload flag to requestDiscardByName. Unset
 * fields arrive as null or false.
 */
package unnamed;

class DiscardByNameCall extends SnapshotCountResultBase
{
	String fileName;
	String desc;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestDiscardByName(this, fileName, desc, forceReload);
  }

  protected DiscardByNameCall()
  {
    super(null);
  }
}
