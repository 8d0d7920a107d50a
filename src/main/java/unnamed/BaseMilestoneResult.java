/*
 * Base for calls answered with a MilestoneResultHolder; toResult delegates to createResult, and
 * construction hands null to BaseGamesResult instead of a client.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

abstract class BaseMilestoneResult extends BaseGamesResult {

    public MilestoneResultValue createResult(Status status){
        return new MilestoneResultHolder(this, status);
    }

    @Override
    public Result toResult(Status status) {
        return createResult(status);
    }

    protected BaseMilestoneResult() {
        super(null);
    }
    
}
