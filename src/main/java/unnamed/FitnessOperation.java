package unnamed;

import com.google.android.gms.common.api.Status;

/**
 * A fitness call whose result is its status, so a failure status is the result as it is.
 */
abstract class FitnessOperation extends FitnessApiOperation<Status> {
    FitnessOperation(GoogleApiClient client) {
        super(client);
    }

    @Override
    protected Status toResult(Status status) {
        return status;
    }
}
