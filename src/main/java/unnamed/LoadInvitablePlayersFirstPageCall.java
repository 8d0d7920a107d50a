/*
 * Invitable players load with the two flags fixed at true and false; only pageSize varies.
 */
package unnamed;

class LoadInvitablePlayersFirstPageCall extends BasePlayersResult {
    int pageSize;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        l.loadInvitablePlayers(this, pageSize, true, false);
    }

    protected LoadInvitablePlayersFirstPageCall() {
        super(null);
    }
}
