/*
 * Page load passing collection, pageToken and pageSize, then false and forceReload;
 * LoadFirstPlayersPageCall fixes the last two at true, false.
 */
package unnamed;

class LoadPlayersPageCall extends BasePlayersResult {
    String collection;
    String pageToken;
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayersPage(this, collection, pageToken, pageSize, false, forceReload);
    }

    protected LoadPlayersPageCall() {
        super(null);
    }
}
