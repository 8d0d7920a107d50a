package unnamed;

import android.content.Context;

/**
 * The connection to the fitness service that fitness calls run on; it is registered in a
 * GoogleApiClient under FitnessClients.KEY.
 */
public class FitnessClient {
    private final Context context;
    private final FitnessService service;

    public FitnessClient(Context context, FitnessService service) {
        this.context = context;
        this.service = service;
    }

    /** The caller's context; its package name goes with every request. */
    public Context getContext() {
        return context;
    }

    public FitnessService getService() {
        return service;
    }
}
