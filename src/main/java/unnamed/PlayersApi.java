/*
 * Player calls on a GoogleApiClient, each taking the client first. Most return a PendingResult of
 * PlayersResultValue that the caller can await or give a callback to.
 */
package unnamed;

import android.content.Intent;
import com.google.android.gms.games.Player;

public interface PlayersApi {
    PendingResult<PlayersResultValue> loadNearby(GoogleApiClient apiClient, int limit);

    PendingResult<PlayersResultValue> loadNearbyWithFlag(GoogleApiClient apiClient, int limit, boolean forceReload);

    PendingResult<PlayersResultValue> loadPlayerById(GoogleApiClient apiClient, String playerId);

    PendingResult<PlayersResultValue> loadPlayerByName(GoogleApiClient apiClient, String name, boolean forceReload);

    PendingResult<PlayersResultValue> setProfileVisible(GoogleApiClient apiClient, boolean visible);

    /**
     * Unlike the load methods, this and the next two getters return their value directly rather
     * than a PendingResult.
     */
    String getCurrentPlayerId(GoogleApiClient apiClient);

    PendingResult<PlayersResultValue> loadPlayedWithCount(GoogleApiClient apiClient, int limit);

    PendingResult<PlayersResultValue> loadPlayedWithFlag(GoogleApiClient apiClient, int limit, boolean forceReload);

    Player getCurrentPlayer(GoogleApiClient apiClient);

    Intent getCompareProfileIntent(GoogleApiClient apiClient);
}
