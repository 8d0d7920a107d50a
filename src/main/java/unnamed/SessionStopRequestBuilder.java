package unnamed;

/**
 * Builds the request that stops a session, by name and identifier.
 */
class SessionStopRequestBuilder {
    private String name;
    private String identifier;

    SessionStopRequestBuilder setName(String name) {
        this.name = name;
        return this;
    }

    SessionStopRequestBuilder setIdentifier(String identifier) {
        this.identifier = identifier;
        return this;
    }

    SessionStopRequest build() {
        return new SessionStopRequest(name, identifier);
    }
}
