package unnamed;

/**
 * Builds the request that stops a session, by name (a) and identifier (b).
 */
class bdm {
    private String name;
    private String identifier;

    bdm a(String name) {
        this.name = name;
        return this;
    }

    bdm b(String identifier) {
        this.identifier = identifier;
        return this;
    }

    SessionStopRequest a() {
        return new SessionStopRequest(name, identifier);
    }
}
