/*
 * Made by PlayersApiImpl.setProfileVisible; it forwards the visible flag to the listener's
 * setProfileVisible and answers with a PlayersResultHolder.
 */
package unnamed;

class SetProfileVisibleCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final boolean visible;

    SetProfileVisibleCall(PlayersApiImpl owner, GoogleApiClient client, boolean visible) {
        super(client);
        this.owner  = owner;
        this.visible = visible;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.setProfileVisible(this, visible);
    }

}
