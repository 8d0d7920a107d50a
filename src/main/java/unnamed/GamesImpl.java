package unnamed;

/**
 * Achievements entry points. Each load wraps its arguments in a call object and hands it to the
 * client.
 */
public final class GamesImpl implements GamesAchievementsApi
{
  @Override
  public aop<AchievementsResult> loadGamesForPlayer(aol paramGoogleApiClient, boolean paramBoolean)
  {
    return paramGoogleApiClient.a(new LoadCall(paramGoogleApiClient, paramBoolean));
  }

  @Override
  public aop<AchievementsResult> loadGamesForPlayerFiltered(aol paramGoogleApiClient, boolean paramBoolean, String... paramArrayOfString)
  {
    return paramGoogleApiClient.a(new FilteredLoadCall(paramGoogleApiClient, paramBoolean, paramArrayOfString));
  }

  @Override
  public void claimMilestoneOrDefer(aol paramGoogleApiClient, String paramString, int paramInt)
  {
    GamesCallbacks localGamesCallbacks = GamesClients.getCallbacks(paramGoogleApiClient);
    // When connected, the claim goes through at once and no call object is built.
    if (localGamesCallbacks.isConnected())
    {
      localGamesCallbacks.claimMilestone(paramString, paramInt);
      return;
    }
    // Not connected yet: queue the call on the client instead.
    paramGoogleApiClient.b(new ClaimCall(paramGoogleApiClient, paramString, paramInt));
  }
}
