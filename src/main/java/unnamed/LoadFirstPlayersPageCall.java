/*
 * Page load that passes collection, pageToken and pageSize with the flags fixed at true, false;
 * LoadPlayersPageCall sends false plus forceReload.
 */
package unnamed;

class LoadFirstPlayersPageCall extends BasePlayersResult {
    String collection;
    String pageToken;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayersPage(this, collection, pageToken, pageSize, true, false);
    }

    protected LoadFirstPlayersPageCall() {
        super(null);
    }
}
