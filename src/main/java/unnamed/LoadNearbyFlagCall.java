/*
 * Created by PlayersApiImpl.loadNearbyWithFlag, whose limit becomes pageSize; the listener gets
 * false and then the caller's forceReload, unlike the fixed true, false of LoadNearbyCall.
 */
package unnamed;

class LoadNearbyFlagCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final int pageSize;
    final boolean forceReload;

    LoadNearbyFlagCall(PlayersApiImpl owner, GoogleApiClient client, int pageSize, boolean forceReload) {
        super(client);
        this.owner  = owner;
        this.pageSize = pageSize;
        this.forceReload = forceReload;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadNearby(this, pageSize, false, forceReload);
    }

}
