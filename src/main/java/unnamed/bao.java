package unnamed;

/**
 * The key a FitnessClient is registered under in a GoogleApiClient.
 */
public final class bao {
    public static final Object a = new Object();

    private bao() {
    }
}
