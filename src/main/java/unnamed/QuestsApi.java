/*
 * Quest calls on a GoogleApiClient: two build Intents, four return PendingResults of quest
 * results, and three are void calls that give the caller nothing to wait on.
 */
package unnamed;

import android.content.Intent;

public interface QuestsApi {
    Intent getQuestIntent(GoogleApiClient client, String populations);

    Intent getQuestsIntent(GoogleApiClient client, int[] states);

    PendingResult<MilestoneQuestResult> claimMilestone(GoogleApiClient apiClient, String milestoneId, String questId);

    /**
     * ids is varargs, so one id or several can follow forceReload.
     */
    PendingResult<QuestsListResult> loadQuestsByIds(GoogleApiClient apiClient, boolean forceReload, String... ids);

    PendingResult<QuestsListResult> loadQuestsByState(GoogleApiClient apiClient, int[] states, int limit, boolean forceReload);

    void clearQuests(GoogleApiClient client);

    void registerListener(GoogleApiClient client, QuestUpdateListener updateListener);

    PendingResult<QuestResult> loadQuest(GoogleApiClient apiClient, String id);

    void clearQuestNotification(GoogleApiClient client, String id);
}
