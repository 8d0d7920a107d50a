package unnamed;

class LoadPlayedWithFlagCall extends BasePlayersResult {

    final PlayersApiImpl owner;
    final int pageSize;
    final boolean forceReload;

    LoadPlayedWithFlagCall(PlayersApiImpl owner, GoogleApiClient client, int pageSize, boolean forceReload) {
        super(client);
        this.owner  = owner;
        this.pageSize = pageSize;
        this.forceReload = forceReload;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        // The collection is the literal "played_with"; the flags are false plus forceReload, which
        // loadPlayedWithFlag passes on.
        l.loadCollection(this, "played_with", pageSize, false, forceReload);
    }

}
