package unnamed;

class LoadQuestsByStateCall extends BaseQuestsListResult {

    final QuestsApiImpl owner;
    final int[] states;
    final int limit;
    final boolean forceReload;

    /**
     * The limit is forwarded as is; states is kept by reference, not copied.
     */
    LoadQuestsByStateCall(QuestsApiImpl owner, GoogleApiClient client, int[] states, int limit, boolean forceReload) {
        super(client);
        this.owner  = owner;
        this.states = states;
        this.limit = limit;
        this.forceReload = forceReload;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadQuestsByState(this, states, limit, forceReload);
    }

}
