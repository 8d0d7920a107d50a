/*
 * Result that also exposes a Milestone and a Quest.
 */
package unnamed;

import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;

public interface MilestoneQuestResult extends Result {
    Milestone getMilestone();

    Quest getQuest();
}
