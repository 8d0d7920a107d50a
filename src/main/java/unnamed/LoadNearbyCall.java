/*
 * Created by PlayersApiImpl.loadNearby; it passes pageSize to loadNearby with flags true, false,
 * where LoadNearbyFlagCall sends false and forceReload.
 */
package unnamed;

class LoadNearbyCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final int pageSize;

    LoadNearbyCall(PlayersApiImpl owner, GoogleApiClient client, int pageSize) {
        super(client);
        this.owner  = owner;
        this.pageSize = pageSize;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadNearby(this, pageSize, true, false);
    }

}
