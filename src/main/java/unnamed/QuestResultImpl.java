/*
 * Result made by BaseQuestsResult.createResult; it keeps the call and status, and getQuest returns
 * null for every instance.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Quest;

class QuestResultImpl implements QuestResult {

    final BaseQuestsResult owner;
    final Status status;

    QuestResultImpl(BaseQuestsResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public Quest getQuest(){
        return null;
    }

}
