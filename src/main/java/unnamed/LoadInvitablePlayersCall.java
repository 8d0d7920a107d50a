package unnamed;

class LoadInvitablePlayersCall extends BasePlayersResult {
    int pageSize;
    boolean forceReload;

    @Override
    protected void notifyListener(GamesCallbacks l) {
        // Passes false and then forceReload; LoadInvitablePlayersFirstPageCall fixes the pair at true,
        // false.
        l.loadInvitablePlayers(this, pageSize, false, forceReload);
    }

    protected LoadInvitablePlayersCall() {
        super(null);
    }
}
