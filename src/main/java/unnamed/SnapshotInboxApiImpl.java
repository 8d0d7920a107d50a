/*
 * Entry points for the inbox. The intent comes straight from the games client, and loads are
 * queued on the GoogleApiClient as IndexLoadCall objects. A listener is first registered with the
 * GoogleApiClient, and the returned holder is then added to the games client.
 */
package unnamed;

import android.content.Intent;

public final class SnapshotInboxApiImpl implements SnapshotInboxApi
{
  @Override
  public Intent getInboxIntent(GoogleApiClient paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).inboxIntent();
  }

  @Override
  public PendingResult<SnapshotBufferResult> loadByIndex(GoogleApiClient paramGoogleApiClient, int paramInt)
  {
    return paramGoogleApiClient.enqueue(new IndexLoadCall(paramGoogleApiClient, paramInt));
  }

  @Override
  public void registerListener(GoogleApiClient paramGoogleApiClient, SnapshotMetadataListener paramSnapshotMetadataListener)
  {
    ListenerHolder localListenerHolder = paramGoogleApiClient.registerListener(paramSnapshotMetadataListener);
    GamesClients.getClient(paramGoogleApiClient).addListener(localListenerHolder);
  }

  /**
   * This takes no listener argument, so removal is left entirely to the games client's
   * removeListener.
   */
  @Override
  public void unregisterListener(GoogleApiClient paramGoogleApiClient)
  {
    GamesClients.getClient(paramGoogleApiClient).removeListener();
  }

  /**
   * Same as loadByIndex with a fixed index of 0.
   */
  @Override
  public PendingResult<SnapshotBufferResult> loadDefault(GoogleApiClient paramGoogleApiClient)
  {
    return loadByIndex(paramGoogleApiClient, 0);
  }
}
