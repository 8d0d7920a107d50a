package unnamed;

public interface GamesAchievementsApi {
    PendingResult<AchievementsResult> loadGamesForPlayer(GoogleApiClient paramGoogleApiClient, boolean paramBoolean);

    PendingResult<AchievementsResult> loadGamesForPlayerFiltered(GoogleApiClient paramGoogleApiClient, boolean paramBoolean, String... paramArrayOfString);

    void claimMilestoneOrDefer(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt);
}
