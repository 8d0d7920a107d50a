/*
 * A player load by id. It keeps the owning PlayersApiImpl and the id, and notifyListener asks the
 * callbacks to loadPlayer with that id and false.
 */
package unnamed;

class LoadPlayerByIdCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final String playerId;

    LoadPlayerByIdCall(PlayersApiImpl owner, GoogleApiClient client, String playerId) {
        super(client);
        this.owner  = owner;
        this.playerId = playerId;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadPlayer(this, playerId, false);
    }

}
