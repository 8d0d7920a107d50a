/*
 * Loads the "nearby" collection for playerId with flags false, false; LoadNearbyPlayersCall
 * differs only by passing true first.
 */
package unnamed;

class LoadNearbyNoFlagCall extends BasePlayersResult {
    String playerId;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadCollectionForPlayer(this, "nearby", playerId, pageSize, false, false);
    }

    protected LoadNearbyNoFlagCall() {
        super(null);
    }
}
