package unnamed;

class LoadNearbyNoFlagCall extends BasePlayersResult {
    String collection;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Passes false, false; LoadNearbyPlayersCall sends the same request with true, false.
        l.loadCollectionForPlayer(this, "nearby", collection, pageSize, false, false);
    }

    protected LoadNearbyNoFlagCall() {
        super(null);
    }
}
