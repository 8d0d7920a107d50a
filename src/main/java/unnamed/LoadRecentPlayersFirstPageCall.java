/*
 * Recent players load with flags fixed at true, false; only pageSize comes from the caller.
 */
package unnamed;

class LoadRecentPlayersFirstPageCall extends BasePlayersResult {
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadRecentPlayers(this, pageSize, true, false);
    }

    protected LoadRecentPlayersFirstPageCall() {
        super(null);
    }
}
