package unnamed;

class LoadProfileCall extends BaseMilestoneResult {

    String playerId;
    int profileType;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Uses loadProfile; LoadProfileDetailsCall sends the same fields to loadProfileDetails
        // instead.
        l.loadProfile(this, playerId, profileType);
    }
    
}
