/*
 * Result from BaseQuestResult.createResult, keeping the originating call and its Status; getStatus
 * returns the status as stored.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class QuestResultHolder implements QuestResultValue {

    final BaseQuestResult owner;
    final Status status;

    QuestResultHolder(BaseQuestResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

}
