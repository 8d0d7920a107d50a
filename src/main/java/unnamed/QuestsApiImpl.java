/*
 * Quest operations split by how they run: intents, clearing and listener registration act at once
 * on the object GamesClients.get(client) returns, while loads and milestone claims become call
 * objects queued on the client and returned as PendingResults.
 */
package unnamed;

import android.content.Intent;

public final class QuestsApiImpl implements QuestsApi {

    @Override
    public Intent getQuestIntent(GoogleApiClient client, String populations) {
        return GamesClients.get(client).getQuestIntent(populations);
    }

    @Override
    public Intent getQuestsIntent(GoogleApiClient client, int[] states) {
        return GamesClients.get(client).getQuestsIntent(states);
    }

    /**
     * Goes through apiClient.submit, as loadQuest does, while the list loads use apiClient.enqueue.
     */
    @Override
    public PendingResult<MilestoneQuestResult> claimMilestone(GoogleApiClient apiClient, String milestoneId, String questId) {
        // Swaps the order: milestoneId arrives first, but the call is built with questId first.
        return apiClient.submit(new ClaimMilestoneCall(this, apiClient, questId, milestoneId));
    }

    @Override
    public PendingResult<QuestsListResult> loadQuestsByIds(GoogleApiClient apiClient, boolean forceReload, String... ids) {
        // The varargs ids reach the call as one array, kept without copying.
        return apiClient.enqueue(new LoadQuestsByIdsCall(this, apiClient, forceReload, ids));
    }

    @Override
    public PendingResult<QuestsListResult> loadQuestsByState(GoogleApiClient apiClient, int[] states, int limit, boolean forceReload) {
        // states, limit and forceReload pass unchanged to LoadQuestsByStateCall.
        return apiClient.enqueue(new LoadQuestsByStateCall(this, apiClient, states, limit, forceReload));
    }

    @Override
    public void clearQuests(GoogleApiClient client) {
        GamesClients.get(client).clearQuests();
    }

    @Override
    public void registerListener(GoogleApiClient client, QuestUpdateListener updateListener) {
        // The client wraps the listener first; that holder, not the raw listener, is what
        // registerQuestListener receives.
        ListenerHolder listenerHolder = client.registerListener(updateListener);
        GamesClients.get(client).registerQuestListener(listenerHolder);
    }

    @Override
    public PendingResult<QuestResult> loadQuest(GoogleApiClient apiClient, String id) {
        return apiClient.submit(new LoadQuestCall(this, apiClient, id));
    }

    @Override
    public void clearQuestNotification(GoogleApiClient client, String id) {
        GamesClients.get(client).clearQuestNotification(id);
    }

}
