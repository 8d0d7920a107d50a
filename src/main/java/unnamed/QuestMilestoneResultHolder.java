/*
 * Result built by BaseQuestMilestoneResult.createResult for calls like ClaimMilestoneCall; only
 * the status carries data, as getMilestone and getQuest both return null.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;

class QuestMilestoneResultHolder implements MilestoneQuestResult {

    final BaseQuestMilestoneResult owner;
    final Status status;

    QuestMilestoneResultHolder(BaseQuestMilestoneResult owner, Status status) {
        this.owner  = owner;
        this.status = status;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    /**
     * Returns null for every instance, so callers must check before use.
     */
    @Override
    public Milestone getMilestone(){
        return null;
    }

    @Override
    public Quest getQuest(){
        return null;
    }

}
