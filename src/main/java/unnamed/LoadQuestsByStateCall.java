package unnamed;

class LoadQuestsByStateCall extends BaseQuestsListResult {

    final QuestsApiImpl owner;
    final int[] states;
    final int sortOrder;
    final boolean forceReload;

    /**
     * The loader's limit arrives here as sortOrder and is forwarded as is; states is kept by
     * reference, not copied.
     */
    LoadQuestsByStateCall(QuestsApiImpl owner, GoogleApiClient client, int[] states, int sortOrder, boolean forceReload) {
        super(client);
        this.owner  = owner;
        this.states = states;
        this.sortOrder = sortOrder;
        this.forceReload = forceReload;
    }

    @Override
    protected void notifyListener(GamesCallbacks l){
        l.loadQuestsByState(this, states, sortOrder, forceReload);
    }

}
