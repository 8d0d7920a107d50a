/*
 * Made by PlayersApiImpl.loadPlayedWithCount: the limit becomes pageSize, and loadCollection is
 * asked for "played_with" with flags fixed at true, false.
 */
package unnamed;

class LoadPlayedWithCountCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final int pageSize;

    LoadPlayedWithCountCall(PlayersApiImpl owner, GoogleApiClient client, int pageSize) {
        super(client);
        this.owner  = owner;
        this.pageSize = pageSize;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadCollection(this, "played_with", pageSize, true, false);
    }

}
