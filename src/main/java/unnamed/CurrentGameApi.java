/*
 * getCurrentGame returns a Game at once, while loadGame answers later through a PendingResult.
 */
package unnamed;

import com.google.android.gms.games.Game;

public interface CurrentGameApi {
    Game getCurrentGame(GoogleApiClient paramGoogleApiClient);

    PendingResult<CurrentGameResult> loadGame(GoogleApiClient paramGoogleApiClient);
}
