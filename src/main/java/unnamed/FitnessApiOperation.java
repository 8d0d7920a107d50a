package unnamed;

/**
 * This is the base for Fitness operations run on a FitnessClient. Every subclass passes FitnessClients.KEY to
 * ApiOperation.
 */
abstract class FitnessApiOperation<R extends Result> extends ApiOperation<R, FitnessClient> {
    public FitnessApiOperation(GoogleApiClient googleApiclient) {
        super(FitnessClients.KEY, googleApiclient);
    }
}
