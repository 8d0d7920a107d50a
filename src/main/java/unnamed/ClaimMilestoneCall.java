/*
 * Call submitted by QuestsApiImpl.claimMilestone, holding both ids for the listener.
 */
package unnamed;

class ClaimMilestoneCall extends BaseQuestMilestoneResult {

    final QuestsApiImpl owner;
    final String questId;
    final String milestoneId;

    /**
     * questId comes before milestoneId here, the reverse of the parameter order in
     * QuestsApiImpl.claimMilestone.
     */
    ClaimMilestoneCall(QuestsApiImpl owner, GoogleApiClient client, String questId, String milestoneId) {
        super(client);
        this.owner  = owner;
        this.questId = questId;
        this.milestoneId = milestoneId;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.claimMilestone(this, questId, milestoneId);
    }

}
