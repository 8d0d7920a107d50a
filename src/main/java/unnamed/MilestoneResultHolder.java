/*
 * Result from BaseMilestoneResult.createResult, keeping the call and its Status; getStatus returns
 * that status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class MilestoneResultHolder implements MilestoneResultValue {

    final BaseMilestoneResult owner;
    final Status status;

    MilestoneResultHolder(BaseMilestoneResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
