package unnamed;

import android.content.Intent;

public final class SnapshotsImpl implements SnapshotsClientApi
{
  @Override
  public Intent getSnapshotIntent(aol paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntent();
  }

  @Override
  public Intent getSnapshotIntentDefault(aol paramGoogleApiClient, String paramString)
  {
    // Delegates with index -1, which is passed straight to the client.
    return getSnapshotIntentWithIndex(paramGoogleApiClient, paramString, -1);
  }

  @Override
  public Intent getSnapshotIntentWithIndex(aol paramGoogleApiClient, String paramString, int paramInt)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntentForIndex(paramString, paramInt);
  }

  @Override
  public aop<SnapshotContentsResultType> loadSnapshotContents(aol paramGoogleApiClient, SnapshotContentsRef paramSnapshotContentsRef, int paramInt1, int paramInt2)
  {
    // paramInt1 becomes pageSize and paramInt2 pageIndex. Swapping them would still compile.
    return paramGoogleApiClient.a(new SnapshotContentLoadCall(paramGoogleApiClient, paramSnapshotContentsRef, paramInt1, paramInt2));
  }

  @Override
  public aop<SnapshotListResultType> loadSnapshotMetadata(aol paramGoogleApiClient, String paramString, int paramInt1, int paramInt2)
  {
    // paramString becomes accountName, then page size and page index follow in order.
    return paramGoogleApiClient.a(new SnapshotMetadataLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2));
  }

  @Override
  public aop<SnapshotContentsResultType> loadSnapshotListDefault(aol paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    // The default variant always passes forceReload as false.
    return loadSnapshotList(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, false);
  }

  @Override
  public aop<SnapshotContentsResultType> loadSnapshotList(aol paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    // The ints map in order to page size, page index and sort order, then the reload flag.
    return paramGoogleApiClient.a(new SnapshotListLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, paramBoolean));
  }

  @Override
  public aop<SnapshotMetadataResultType> loadNamed(aol paramGoogleApiClient, String paramString, boolean paramBoolean)
  {
    return paramGoogleApiClient.a(new NamedLoadCall(paramGoogleApiClient, paramString, paramBoolean));
  }

  @Override
  public aop<SnapshotMetadataResultType> loadSnapshotCount(aol paramGoogleApiClient, boolean paramBoolean)
  {
    return paramGoogleApiClient.a(new SnapshotCountLoadCall(paramGoogleApiClient, paramBoolean));
  }

  @Override
  public void commitSnapshot(aol paramGoogleApiClient, String paramString, long paramLong) {
    // Commit without a description. Null is passed through as the description.
    commitSnapshotWithDescription(paramGoogleApiClient, paramString, paramLong, null);
  }

  @Override
  public void commitSnapshotWithDescription(aol paramGoogleApiClient, String paramString1, long paramLong, String paramString2)
  {
    // The first argument is always null here. The method returns nothing, so the caller gets no
    // result to check.
    GamesClients.getClient(paramGoogleApiClient).submitSnapshotValue(null, paramString1, paramLong, paramString2);
  }

  @Override
  public aop<SnapshotContentsResultType> loadSnapshotListAltDefault(aol paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3)
  {
    // The default variant always passes forceReload as false.
    return loadSnapshotListAlt(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, false);
  }

  @Override
  public aop<SnapshotContentsResultType> loadSnapshotListAlt(aol paramGoogleApiClient, String paramString, int paramInt1, int paramInt2, int paramInt3, boolean paramBoolean)
  {
    // Same argument order as loadSnapshotList, but a separate call class and request.
    return paramGoogleApiClient.a(new SnapshotListAltLoadCall(paramGoogleApiClient, paramString, paramInt1, paramInt2, paramInt3, paramBoolean));
  }

  @Override
  public aop<SnapshotOpenResultType> loadSnapshot(aol paramGoogleApiClient, String paramString, long paramLong) {
    // Load without a description. Null is passed through as the description.
    return loadSnapshotWithDescription(paramGoogleApiClient, paramString, paramLong, null);
  }

  @Override
  public aop<SnapshotOpenResultType> loadSnapshotWithDescription(aol paramGoogleApiClient, String paramString1, long paramLong, String paramString2)
  {
    // Uses b rather than a, unlike the other loads in this class.
    return paramGoogleApiClient.b(new SnapshotUpdateCall(paramGoogleApiClient, paramString1, paramLong, paramString2));
  }
}
