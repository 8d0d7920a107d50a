/*
 * Loads the "played_with" collection for playerId with false and the stored forceReload, unlike
 * the fixed true, false of LoadPlayedWithFirstPageCall.
 */
package unnamed;

class LoadPlayedWithCall extends BasePlayersResult {
    String playerId;
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadCollectionForPlayer(this, "played_with", playerId, pageSize, false, forceReload);
    }

    protected LoadPlayedWithCall() {
        super(null);
    }
}
