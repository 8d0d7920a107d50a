package unnamed;

/** Finds the games service client registered on a GoogleApiClient. */
public final class GamesClients {
    /** The key a GamesClient is registered under: client.addApi(GamesClients.KEY, gamesClient). */
    public static final Object KEY = new Object();

    private GamesClients() {
    }

    public static GamesClient get(GoogleApiClient client) {
        return (GamesClient) client.getClient(KEY);
    }

    public static GamesClient getClient(GoogleApiClient client) {
        return get(client);
    }

    public static GamesCallbacks getCallbacks(GoogleApiClient client) {
        return get(client);
    }
}
