/*
 * Made by QuestsApiImpl.loadQuestsByIds, whose varargs ids arrive here as questIds; forceReload
 * and the array both go unchanged to the listener's loadQuestsByIds.
 */
package unnamed;

class LoadQuestsByIdsCall extends BaseQuestsListResult {

    final QuestsApiImpl owner;
    final boolean forceReload;
    final String[] questIds;

    LoadQuestsByIdsCall(QuestsApiImpl owner, GoogleApiClient client, boolean forceReload, String[] questIds) {
        super(client);
        this.owner  = owner;
        this.forceReload = forceReload;
        this.questIds = questIds;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadQuestsByIds(this, forceReload, questIds);
    }

}
