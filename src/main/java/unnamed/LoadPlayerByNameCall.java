/*
 * Made by PlayersApiImpl.loadPlayerByName; it hands the name and forceReload to
 * GamesCallbacks.loadPlayer and answers with a PlayersResultHolder.
 */
package unnamed;

class LoadPlayerByNameCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final String name;
    final boolean forceReload;

    LoadPlayerByNameCall(PlayersApiImpl owner, GoogleApiClient client, String name, boolean forceReload) {
        super(client);
        this.owner  = owner;
        this.name = name;
        this.forceReload = forceReload;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadPlayer(this, name, forceReload);
    }

}
