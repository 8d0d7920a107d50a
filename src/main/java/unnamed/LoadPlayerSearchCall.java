/*
 * Searches players for query with false and the stored forceReload; LoadPlayerSearchFirstPageCall
 * fixes those flags at true, false.
 */
package unnamed;

class LoadPlayerSearchCall extends BasePlayersResult {
    String query;
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.searchPlayers(this, query, pageSize, false, forceReload);
    }

    protected LoadPlayerSearchCall() {
        super(null);
    }
}
