/*
 * Quest list load that forwards questId, milestoneId, forceReload and ids to loadPlayerQuestsByIds
 * in that order, answering with a QuestsListResultHolder.
 */
package unnamed;

class LoadPlayerQuestsByIdsCall extends BaseQuestsListResult {
    String questId;
    String milestoneId;
    boolean forceReload;
    String[] ids;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayerQuestsByIds(this, questId, milestoneId, forceReload, ids);
    }

    protected LoadPlayerQuestsByIdsCall() {
        super(null);
    }
}
