package unnamed;

import android.content.Intent;

public final class SnapshotsImpl implements SnapshotsClientApi
{
  @Override
  public Intent getSnapshotIntent(GoogleApiClient paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntent();
  }

  @Override
  public Intent getSnapshotIntentDefault(GoogleApiClient paramGoogleApiClient, String paramString)
  {
    // Delegates with index -1, which is passed straight to the client.
    return getSnapshotIntentWithIndex(paramGoogleApiClient, paramString, -1);
  }

  @Override
  public Intent getSnapshotIntentWithIndex(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntentForIndex(paramString, paramInt);
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotContents(GoogleApiClient paramGoogleApiClient, SnapshotContentsRef paramSnapshotContentsRef, int paramInt1, int paramInt2)
  {
    // paramInt1 becomes pageSize and paramInt2 pageIndex. Swapping them would still compile.
    return paramGoogleApiClient.enqueue(new SnapshotContentLoadCall(paramGoogleApiClient, paramSnapshotContentsRef, paramInt1, paramInt2));
  }

  @Override
  public PendingResult<SnapshotListResultType> loadSnapshotMetadata(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2)
  {
    // paramString becomes accountName, then page size and page index follow in order.
    return paramGoogleApiClient.enqueue(new SnapshotMetadataLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2));
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListDefault(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    // The default variant always passes forceReload as false.
    return loadSnapshotList(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, false);
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotList(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    // The ints map in order to page size, page index and sort order, then the reload flag.
    return paramGoogleApiClient.enqueue(new SnapshotListLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, paramBoolean));
  }

  @Override
  public PendingResult<SnapshotMetadataResultType> loadNamed(GoogleApiClient paramGoogleApiClient, String paramString, boolean paramBoolean)
  {
    return paramGoogleApiClient.enqueue(new NamedLoadCall(paramGoogleApiClient, paramString, paramBoolean));
  }

  @Override
  public PendingResult<SnapshotMetadataResultType> loadSnapshotCount(GoogleApiClient paramGoogleApiClient, boolean paramBoolean)
  {
    return paramGoogleApiClient.enqueue(new SnapshotCountLoadCall(paramGoogleApiClient, paramBoolean));
  }

  @Override
  public void commitSnapshot(GoogleApiClient paramGoogleApiClient, String paramString, long paramLong) {
    // Commit without a description. Null is passed through as the description.
    commitSnapshotWithDescription(paramGoogleApiClient, paramString, paramLong, null);
  }

  @Override
  public void commitSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String paramString1, long paramLong, String paramString2)
  {
    // The first argument is always null here. The method returns nothing, so the caller gets no
    // result to check.
    GamesClients.getClient(paramGoogleApiClient).submitSnapshotValue(null, paramString1, paramLong, paramString2);
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListAltDefault(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    // The default variant always passes forceReload as false.
    return loadSnapshotListAlt(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, false);
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListAlt(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    // Same argument order as loadSnapshotList, but a separate call class and request.
    return paramGoogleApiClient.enqueue(new SnapshotListAltLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, paramBoolean));
  }

  @Override
  public PendingResult<SnapshotOpenResultType> loadSnapshot(GoogleApiClient paramGoogleApiClient, String paramString, long paramLong) {
    // Load without a description. Null is passed through as the description.
    return loadSnapshotWithDescription(paramGoogleApiClient, paramString, paramLong, null);
  }

  @Override
  public PendingResult<SnapshotOpenResultType> loadSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String paramString1, long paramLong, String paramString2)
  {
    // Uses b rather than a, unlike the other loads in this class.
    return paramGoogleApiClient.submit(new SnapshotUpdateCall(paramGoogleApiClient, paramString1, paramLong, paramString2));
  }
}
