package unnamed;

/**
 * Game load entry points. Each load wraps its arguments in a call object and hands it to the
 * client.
 */
public final class GamesImpl implements GamesApi
{
  @Override
  public PendingResult<GamesResult> loadGamesForPlayer(GoogleApiClient paramGoogleApiClient, boolean paramBoolean)
  {
    return paramGoogleApiClient.enqueue(new LoadCall(paramGoogleApiClient, paramBoolean));
  }

  @Override
  public PendingResult<GamesResult> loadGamesForPlayerFiltered(GoogleApiClient paramGoogleApiClient, boolean paramBoolean, String... paramArrayOfString)
  {
    return paramGoogleApiClient.enqueue(new FilteredLoadCall(paramGoogleApiClient, paramBoolean, paramArrayOfString));
  }

  @Override
  public void claimMilestoneOrDefer(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt)
  {
    GamesCallbacks localGamesCallbacks = GamesClients.getCallbacks(paramGoogleApiClient);
    // When connected, the claim goes through at once and no call object is built.
    if (localGamesCallbacks.isConnected())
    {
      localGamesCallbacks.claimMilestone(paramString, paramInt);
      return;
    }
    // Not connected yet: queue the call on the client instead.
    paramGoogleApiClient.submit(new ClaimCall(paramGoogleApiClient, paramString, paramInt));
  }
}
