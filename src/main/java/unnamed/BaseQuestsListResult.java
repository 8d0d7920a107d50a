/*
 * Base for quest list loads: the client is handed to BaseGamesResult, and toResult wraps a status
 * in a QuestsListResultHolder through createResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseQuestsListResult extends BaseGamesResult {

    BaseQuestsListResult(GoogleApiClient apiClient) {
        super(apiClient);
    }

    public QuestsListResult createResult(Status status){
        return new QuestsListResultHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

}
