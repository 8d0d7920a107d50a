package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * Base of the games calls run on the GamesCallbacks of a client. Subclasses send the call through
 * execute or run, and build their failure result through failedResult or createResult.
 */
abstract class ApiMethodBase<R extends Result> extends ApiOperation<R, GamesCallbacks> {
    ApiMethodBase(GoogleApiClient client) {
        super(GamesClients.KEY, client);
    }

    @Override
    protected void execute(GamesCallbacks callbacks) {
        run(callbacks);
    }

    protected void run(GamesCallbacks callbacks) {
    }

    @Override
    @SuppressWarnings("unchecked")
    protected R toResult(Status status) {
        return (R) createResult(status);
    }

    public Result createResult(Status status) {
        return failedResult(status);
    }

    public Result failedResult(Status status) {
        return null;
    }
}
