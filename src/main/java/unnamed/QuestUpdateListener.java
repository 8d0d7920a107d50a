/*
 * Callback handed a Quest through its single method, onQuestCompleted.
 */
package unnamed;

import com.google.android.gms.games.quest.Quest;

public interface QuestUpdateListener {
    void onQuestCompleted(Quest quest);
}
