/*
 * Player search for query and pageSize with the two flags fixed at true and false.
 */
package unnamed;

class LoadPlayerSearchFirstPageCall extends BasePlayersResult {
    String query;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.searchPlayers(this, query, pageSize, true, false);
    }

    protected LoadPlayerSearchFirstPageCall() {
        super(null);
    }
}
