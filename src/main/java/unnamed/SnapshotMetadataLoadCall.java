/*
 * A metadata load answered with a SnapshotMetadataResult. The account name, page size and page
 * index from construction go to requestSnapshotMetadata, with null always passed in the second
 * position.
 */
package unnamed;

class SnapshotMetadataLoadCall extends SnapshotMetadataResultBase
{
  final String accountName;
  final int pageSize;
  final int pageIndex;

  SnapshotMetadataLoadCall(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex)
  {
    super(paramGoogleApiClient);
    this.accountName = accountName;
    this.pageSize = pageSize;
    this.pageIndex = pageIndex;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    paramGamesCallbacks.requestSnapshotMetadata(this, null, this.accountName, this.pageSize, this.pageIndex);
  }
}
