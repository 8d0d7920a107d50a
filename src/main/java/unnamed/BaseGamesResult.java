package unnamed;

/** Base of the games calls that reach the GamesCallbacks through notifyListener. */
abstract class BaseGamesResult extends ApiOperation<Result, GamesCallbacks> {
    BaseGamesResult(GoogleApiClient client) {
        super(GamesClients.KEY, client);
    }

    protected abstract void notifyListener(GamesCallbacks callbacks);

    @Override
    protected void execute(GamesCallbacks callbacks) {
        notifyListener(callbacks);
    }
}
