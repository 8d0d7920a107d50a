/*
 * Result exposing one Quest; QuestResultImpl's getQuest always returns null.
 */
package unnamed;

import com.google.android.gms.games.quest.Quest;

public interface QuestResult extends Result {
    Quest getQuest();
}
