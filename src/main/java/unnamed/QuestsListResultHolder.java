/*
 * Result from BaseQuestsListResult.createResult, keeping the call and status; getDataBuffer builds
 * a new QuestBuffer each time, and release does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.data.DataHolder;

class QuestsListResultHolder implements QuestsListResult {

    final BaseQuestsListResult owner;
    final Status status;

    QuestsListResultHolder(BaseQuestsListResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public QuestBuffer getDataBuffer() {
        // The buffer's holder is derived from the stored status, unlike the fixed argument in
        // PlayersResultHolder.
        int statusCode = status.i();
        DataHolder h = DataHolder.b(statusCode);
        return new QuestBuffer(h);
    }

    @Override
    public void release(){
    }

}
