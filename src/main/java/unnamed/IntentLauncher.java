package unnamed;

import android.content.Intent;

/**
 * Listener and intent calls go straight to the games client. Loads go through a call object.
 */
public final class IntentLauncher implements SnapshotsApi2
{
  @Override
  public Intent getInboxIntent(aol paramGoogleApiClient)
  {
    return GamesClients.getClient(paramGoogleApiClient).inboxIntent();
  }

  @Override
  public aop<SnapshotBufferResult> loadByIndex(aol paramGoogleApiClient, int paramInt)
  {
    return paramGoogleApiClient.a(new IndexLoadCall(paramGoogleApiClient, paramInt));
  }

  @Override
  public void registerListener(aol paramGoogleApiClient, SnapshotMetadataChange2 paramSnapshotMetadataChange)
  {
    // The listener is wrapped by the client first, and only that holder reaches the games client.
    apc localListenerHolder = paramGoogleApiClient.a(paramSnapshotMetadataChange);
    GamesClients.getClient(paramGoogleApiClient).addListener(localListenerHolder);
  }

  @Override
  public void unregisterListener(aol paramGoogleApiClient)
  {
    // Takes no listener, so removal does not depend on which listener was registered.
    GamesClients.getClient(paramGoogleApiClient).removeListener();
  }

  @Override
  public aop<SnapshotBufferResult> loadDefault(aol paramGoogleApiClient)
  {
    // The default load is index 0.
    return loadByIndex(paramGoogleApiClient, 0);
  }
}
