package unnamed;

/**
 * Stops the sessions with this name or identifier; either may be null. Built by SessionStopRequestBuilder.
 */
public final class SessionStopRequest {
    private final String name;
    private final String identifier;

    SessionStopRequest(String name, String identifier) {
        this.name = name;
        this.identifier = identifier;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }
}
