/*
 * Sends itself, the file name and the reload flag to requestDeleteByName. Unset fields arrive as
 * null or false.
 */
package unnamed;

class DeleteSnapshotByNameCall extends SnapshotCountResultBase
{
	String fileName;
	boolean forceReload;
  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestDeleteByName(this, fileName, forceReload);
  }

  protected DeleteSnapshotByNameCall()
  {
    super(null);
  }
}
