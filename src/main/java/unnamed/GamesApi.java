/*
 * Both loads answer GamesResult through a PendingResult; the filtered form's varargs ids arrive as
 * an array, empty if none are given; claimMilestoneOrDefer answers nothing.
 */
package unnamed;

public interface GamesApi {
    PendingResult<GamesResult> loadGamesForPlayer(GoogleApiClient paramGoogleApiClient, boolean paramBoolean);

    PendingResult<GamesResult> loadGamesForPlayerFiltered(GoogleApiClient paramGoogleApiClient, boolean paramBoolean, String... paramArrayOfString);

    void claimMilestoneOrDefer(GoogleApiClient paramGoogleApiClient, String paramString, int paramInt);
}
