/*
 * Counterpart of the plain list load that routes to requestSnapshotListAlt instead. The account
 * name, page size, page index, sort order and reload flag are fixed at construction and passed on
 * unchanged.
 */
package unnamed;

class SnapshotListAltLoadCall extends SnapshotListResultBase
{
	final String accountName;
	final int pageSize;
	final int pageIndex;
	final int sortOrder;
	final boolean forceReload;
  SnapshotListAltLoadCall(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload) {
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
    paramGamesCallbacks.requestSnapshotListAlt(this, accountName, pageSize, pageIndex, sortOrder, forceReload);
  }
}
