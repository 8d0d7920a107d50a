package unnamed;

/**
 * The key a FitnessClient is registered under in a GoogleApiClient.
 */
public final class FitnessClients {
    public static final Object KEY = new Object();

    private FitnessClients() {
    }
}
