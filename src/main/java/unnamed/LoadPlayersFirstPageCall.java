/*
 * Players load with flags fixed at true, false; only pageSize is supplied.
 */
package unnamed;

class LoadPlayersFirstPageCall extends BasePlayersResult {
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayers(this, pageSize, true, false);
    }

    protected LoadPlayersFirstPageCall() {
        super(null);
    }
}
