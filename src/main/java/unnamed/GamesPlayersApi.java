package unnamed;

import com.google.android.gms.games.Game;

public interface GamesPlayersApi {
    Game getCurrentGame(GoogleApiClient paramGoogleApiClient);

    PendingResult<PlayerResult> loadGame(GoogleApiClient paramGoogleApiClient);
}
