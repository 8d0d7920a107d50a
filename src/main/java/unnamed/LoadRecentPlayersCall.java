package unnamed;

class LoadRecentPlayersCall extends BasePlayersResult {
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Passes false and then forceReload; LoadRecentPlayersFirstPageCall fixes the pair at true,
        // false.
        l.loadRecentPlayers(this, pageSize, false, forceReload);
    }

    protected LoadRecentPlayersCall() {
        super(null);
    }
}
