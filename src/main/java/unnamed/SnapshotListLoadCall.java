/*
 * A load answered with a SnapshotListResult. The account name, page size, page index, sort order
 * and reload flag fixed at construction go unchanged, with the call, to requestSnapshotList.
 */
package unnamed;

class SnapshotListLoadCall extends SnapshotListResultBase
{
	final String accountName;
	final int pageSize;
	final int pageIndex;
	final int sortOrder;
	final boolean forceReload;
  SnapshotListLoadCall(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload)
  {
	  super(paramGoogleApiClient); 
	  this.accountName = accountName;
	  this.pageSize = pageSize;
	  this.pageIndex = pageIndex;
	  this.sortOrder = sortOrder;
	  this.forceReload = forceReload;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestSnapshotList(this, accountName, pageSize, pageIndex, sortOrder, forceReload);
  }
}
