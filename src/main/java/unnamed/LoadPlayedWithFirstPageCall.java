/*
 * Loads the "played_with" collection for playerId with flags true, false; this class has no
 * forceReload field.
 */
package unnamed;

class LoadPlayedWithFirstPageCall extends BasePlayersResult {
    String playerId;
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadCollectionForPlayer(this, "played_with", playerId, pageSize, true, false);
    }

    protected LoadPlayedWithFirstPageCall() {
        super(null);
    }
}
