package unnamed;

class LoadPlayersCall extends BasePlayersResult {
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Passes false and then forceReload; LoadPlayersFirstPageCall fixes the pair at true,
        // false.
        l.loadPlayers(this, pageSize, false, forceReload);
    }

    protected LoadPlayersCall() {
        super(null);
    }
}
