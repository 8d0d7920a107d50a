package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseQuestsResult extends BaseGamesResult {

    BaseQuestsResult(GoogleApiClient apiClient) {
        super(apiClient);
    }

    /**
     * The result is a QuestResultImpl, whose quest is always null; only the status is
     * meaningful.
     */
    public QuestResult createResult(Status status){
        return new QuestResultImpl(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

}
