package unnamed;

/**
 * This is the base for Fitness operations run on a FitnessClient. Every subclass passes bao.a to
 * aoe.
 */
abstract class FitnessApiOperation<R extends Result> extends aoe<R, FitnessClient> {
    public FitnessApiOperation(GoogleApiClient googleApiclient) {
        super(bao.a, googleApiclient);
    }
}
