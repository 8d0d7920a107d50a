/*
 * Base for player calls: it forwards the given client to BaseGamesResult, and toResult wraps a
 * status in a PlayersResultHolder through createResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BasePlayersResult extends BaseGamesResult {

    BasePlayersResult(GoogleApiClient apiClient) {
        super(apiClient);
    }

    public PlayersResultValue createResult(Status status){
        return new PlayersResultHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

}
