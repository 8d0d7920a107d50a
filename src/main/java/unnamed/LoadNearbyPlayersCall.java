package unnamed;

class LoadNearbyPlayersCall extends BasePlayersResult {
    String collection;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Passes true, false; LoadNearbyNoFlagCall sends the same request with false, false.
        l.loadCollectionForPlayer(this, "nearby", collection, pageSize, true, false);
    }

    protected LoadNearbyPlayersCall() {
        super(null);
    }
}
