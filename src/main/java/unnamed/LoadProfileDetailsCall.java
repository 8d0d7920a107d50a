/*
 * Sends playerId and profileType to loadProfileDetails, answering with a MilestoneResultHolder.
 */
package unnamed;

class LoadProfileDetailsCall extends BaseMilestoneResult {

    String playerId;
    int profileType;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadProfileDetails(this, playerId, profileType);
    }
    
}
