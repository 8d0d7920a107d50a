/*
 * A quest load. It keeps the owning QuestsApiImpl and the quest id, and notifyListener passes
 * itself and that id to loadQuest.
 */
package unnamed;

class LoadQuestCall extends BaseQuestsResult {

    final QuestsApiImpl owner;
    final String questId;

    LoadQuestCall(QuestsApiImpl owner, GoogleApiClient client, String questId) {
        super(client);
        this.owner  = owner;
        this.questId = questId;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadQuest(this, questId);
    }

}
