/*
 * Base for calls such as ClaimMilestoneCall: the client goes to BaseGamesResult, and toResult
 * turns a status into a QuestMilestoneResultHolder through createResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseQuestMilestoneResult extends BaseGamesResult {

    BaseQuestMilestoneResult(GoogleApiClient apiClient) {
        super(apiClient);
    }

    public MilestoneQuestResult createResult(Status status){
        return new QuestMilestoneResultHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }
    
}
