/*
 * Loads the "nearby" collection for playerId, with the two flags fixed at true and false.
 */
package unnamed;

class LoadNearbyPlayersCall extends BasePlayersResult {
    String playerId;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadCollectionForPlayer(this, "nearby", playerId, pageSize, true, false);
    }

    protected LoadNearbyPlayersCall() {
        super(null);
    }
}
