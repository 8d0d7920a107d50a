/*
 * Snapshot entry points that work in three ways. Intents come directly from the games client.
 * Loads wrap their arguments in a call object and enqueue or submit it on the GoogleApiClient,
 * returning its pending result. Commits go straight to the games client and return nothing.
 * Shorter overloads fill in defaults and delegate: an index of -1, a reload flag of false, or a
 * null description.
 */
package unnamed;

import android.content.Intent;

public final class SnapshotsImpl implements SnapshotsClientApi
{
  @Override
  public Intent getSnapshotIntent(GoogleApiClient paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntent();
  }

  /**
   * Delegates to the indexed form with a fixed index of -1, so both overloads end in
   * snapshotIntentForIndex.
   */
  @Override
  public Intent getSnapshotIntentDefault(GoogleApiClient paramGoogleApiClient, String fileName)
  {
    return getSnapshotIntentWithIndex(paramGoogleApiClient, fileName, -1);
  }

  @Override
  public Intent getSnapshotIntentWithIndex(GoogleApiClient paramGoogleApiClient, String fileName, int index)
  {
    return GamesClients.getClient(paramGoogleApiClient).snapshotIntentForIndex(fileName, index);
  }

  /**
   * The contents reference and paging values are stored unchanged in the call object. Nothing is
   * checked here, so a null reference or a negative page reaches requestSnapshotContents as given.
   */
  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotContents(GoogleApiClient paramGoogleApiClient, SnapshotContentsRef contents, int pageSize, int pageIndex)
  {
    return paramGoogleApiClient.enqueue(new SnapshotContentLoadCall(paramGoogleApiClient, contents, pageSize, pageIndex));
  }

  @Override
  public PendingResult<SnapshotListResultType> loadSnapshotMetadata(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex)
  {
    return paramGoogleApiClient.enqueue(new SnapshotMetadataLoadCall(paramGoogleApiClient, accountName, pageSize, pageIndex));
  }

  /**
   * Default form that passes the same arguments with forceReload set to false.
   */
  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListDefault(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder)
  {
    return loadSnapshotList(paramGoogleApiClient, accountName, pageSize, pageIndex, sortOrder, false);
  }

  /**
   * Enqueues a SnapshotListLoadCall. loadSnapshotListAlt differs only in building a
   * SnapshotListAltLoadCall, which reaches requestSnapshotListAlt instead.
   */
  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotList(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload)
  {
    return paramGoogleApiClient.enqueue(new SnapshotListLoadCall(paramGoogleApiClient, accountName, pageSize, pageIndex, sortOrder, forceReload));
  }

  /**
   * The named load and the count load both resolve to a SnapshotCountResult, exposed as
   * SnapshotMetadataResultType.
   */
  @Override
  public PendingResult<SnapshotMetadataResultType> loadNamed(GoogleApiClient paramGoogleApiClient, String fileName, boolean forceReload)
  {
    return paramGoogleApiClient.enqueue(new NamedLoadCall(paramGoogleApiClient, fileName, forceReload));
  }

  @Override
  public PendingResult<SnapshotMetadataResultType> loadSnapshotCount(GoogleApiClient paramGoogleApiClient, boolean forceReload)
  {
    return paramGoogleApiClient.enqueue(new SnapshotCountLoadCall(paramGoogleApiClient, forceReload));
  }

  /**
   * Delegates with a null description.
   */
  @Override
  public void commitSnapshot(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue) {
    commitSnapshotWithDescription(paramGoogleApiClient, fileName, progressValue, null);
  }

  /**
   * Goes directly to submitSnapshotValue with null as its first argument, so nothing is queued and
   * the caller gets no result or status back.
   */
  @Override
  public void commitSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue, String description)
  {
    GamesClients.getClient(paramGoogleApiClient).submitSnapshotValue(null, fileName, progressValue, description);
  }

  /**
   * Default alternative form, with forceReload set to false.
   */
  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListAltDefault(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder)
  {
    return loadSnapshotListAlt(paramGoogleApiClient, accountName, pageSize, pageIndex, sortOrder, false);
  }

  @Override
  public PendingResult<SnapshotContentsResultType> loadSnapshotListAlt(GoogleApiClient paramGoogleApiClient, String accountName, int pageSize, int pageIndex, int sortOrder, boolean forceReload)
  {
    return paramGoogleApiClient.enqueue(new SnapshotListAltLoadCall(paramGoogleApiClient, accountName, pageSize, pageIndex, sortOrder, forceReload));
  }

  /**
   * Delegates with a null description.
   */
  @Override
  public PendingResult<SnapshotOpenResultType> loadSnapshot(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue) {
    return loadSnapshotWithDescription(paramGoogleApiClient, fileName, progressValue, null);
  }

  /**
   * Returns the SnapshotUpdateCall's pending result, typed as SnapshotOpenResultType and backed by
   * a SnapshotUpdateResult.
   */
  @Override
  public PendingResult<SnapshotOpenResultType> loadSnapshotWithDescription(GoogleApiClient paramGoogleApiClient, String fileName, long progressValue, String description)
  {
    // Uses submit rather than enqueue, unlike the other loads in this class.
    return paramGoogleApiClient.submit(new SnapshotUpdateCall(paramGoogleApiClient, fileName, progressValue, description));
  }
}
