/*
 * Loads a player's quests in the given states by passing the fields set on it, with itself as the
 * call, to loadPlayerQuestsByState on the games callbacks.
 */
package unnamed;

class LoadPlayerQuestsByStateCall extends BaseQuestsListResult {
    String questId;
    String milestoneId;
    int[] states;
    int sortOrder;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayerQuestsByState(this, questId, milestoneId, states, sortOrder, forceReload);
    }

    protected LoadPlayerQuestsByStateCall() {
        super(null);
    }
}
