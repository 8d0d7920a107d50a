package unnamed;

class SnapshotMetadataLoadCall extends SnapshotMetadataResultBase
{
  final String accountName;
  final int pageSize;
  final int pageIndex;

  SnapshotMetadataLoadCall(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2)
  {
    super(paramGoogleApiClient);
    this.accountName = paramString;
    this.pageSize = paramInt1;
    this.pageIndex = paramInt2;
  }

  @Override
  protected void execute(GamesCallbacks paramGamesCallbacks)
  {
    // The second argument is always null. Only the account, page size and page index vary.
    paramGamesCallbacks.requestSnapshotMetadata(this, null, this.accountName, this.pageSize, this.pageIndex);
  }
}
