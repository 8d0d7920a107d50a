/*
 * Passes the playerIds array, by reference, to loadPlayersByIds; the client given upward is null.
 */
package unnamed;

class LoadPlayerIdsCall extends BasePlayersResult {

    String[] playerIds;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadPlayersByIds(this, playerIds);
    }

    protected LoadPlayerIdsCall() {
        super(null);
    }
}
