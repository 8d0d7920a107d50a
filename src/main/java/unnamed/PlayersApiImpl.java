/*
 * Player loads are enqueued as call objects, each keeping a reference to this instance, while
 * getCurrentPlayerId, getCurrentPlayer and getCompareProfileIntent ask GamesClients.get(apiClient)
 * directly and return at once without a PendingResult.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.games.Player;

/**
 * Each load stores its arguments in a new call object and returns whatever apiClient.enqueue gives back
 * for it.
 */
public final class PlayersApiImpl implements PlayersApi {

    @Override
    public PendingResult<PlayersResultValue> loadNearby(GoogleApiClient apiClient, int limit) {
        // limit becomes the call's pageSize; the listener later gets flags true, false.
        return apiClient.enqueue(new LoadNearbyCall(this, apiClient, limit));
    }

    @Override
    public PendingResult<PlayersResultValue> loadNearbyWithFlag(GoogleApiClient apiClient, int limit, boolean forceReload) {
        // Unlike loadNearby, the caller's forceReload reaches the listener, after a false flag.
        return apiClient.enqueue(new LoadNearbyFlagCall(this, apiClient, limit, forceReload));
    }

    @Override
    public PendingResult<PlayersResultValue> loadPlayerById(GoogleApiClient apiClient, String playerId) {
        // Enqueued like the other loads, with playerId as the only argument.
        return apiClient.enqueue(new LoadPlayerByIdCall(this, apiClient, playerId));
    }

    /**
     * forceReload is forwarded to loadPlayer.
     */
    @Override
    public PendingResult<PlayersResultValue> loadPlayerByName(GoogleApiClient apiClient, String name, boolean forceReload) {
        return apiClient.enqueue(new LoadPlayerByNameCall(this, apiClient, name, forceReload));
    }

    @Override
    public PendingResult<PlayersResultValue> setProfileVisible(GoogleApiClient apiClient, boolean visible) {
        // The result is still a PlayersResultHolder, since SetProfileVisibleCall extends
        // BasePlayersResult.
        return apiClient.enqueue(new SetProfileVisibleCall(this, apiClient, visible));
    }

    @Override
    public String getCurrentPlayerId(GoogleApiClient apiClient) {
        // Synchronous: the answer comes straight from the object GamesClients.get returns, not
        // through enqueue.
        return GamesClients.get(apiClient).getCurrentPlayerId();
    }

    /**
     * This method and loadPlayedWithFlag differ only in their two flags: true, false versus false,
     * forceReload.
     */
    @Override
    public PendingResult<PlayersResultValue> loadPlayedWithCount(GoogleApiClient apiClient, int limit) {
        return apiClient.enqueue(new LoadPlayedWithCountCall(this, apiClient, limit));
    }

    @Override
    public PendingResult<PlayersResultValue> loadPlayedWithFlag(GoogleApiClient apiClient, int limit, boolean forceReload) {
        // limit is stored as pageSize, and forceReload passes through to loadCollection for
        // "played_with".
        return apiClient.enqueue(new LoadPlayedWithFlagCall(this, apiClient, limit, forceReload));
    }

    @Override
    public Player getCurrentPlayer(GoogleApiClient apiClient) {
        // Returns the Player directly from GamesClients.get(apiClient), with no enqueue step.
        return GamesClients.get(apiClient).getCurrentPlayer();
    }

    @Override
    public Intent getCompareProfileIntent(GoogleApiClient apiClient) {
        return GamesClients.get(apiClient).getCompareProfileIntent();
    }

}
