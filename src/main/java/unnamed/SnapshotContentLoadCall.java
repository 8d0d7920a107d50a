/*
 * A load answered with a SnapshotListResult. The contents reference, page size and page index set
 * at construction go unchanged to requestSnapshotContents, along with the call itself.
 */
package unnamed;

class SnapshotContentLoadCall extends SnapshotListResultBase
{
	final SnapshotContentsRef contents;
	final int pageSize;
	final int pageIndex;
  SnapshotContentLoadCall(GoogleApiClient paramGoogleApiClient, SnapshotContentsRef contents, int pageSize, int pageIndex)
  {
	  super(paramGoogleApiClient); 
	  this.contents = contents;
	  this.pageSize = pageSize;
	  this.pageIndex = pageIndex;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestSnapshotContents(this, contents, pageSize, pageIndex);
  }
}
