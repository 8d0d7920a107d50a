// The realtime chat client's connection state change under the names the app calls.
package unnamed;

public class ConnectionStateChange {
    private final EventType current;

    ConnectionStateChange(EventType current) {
        this.current = current;
    }

    /** The state the connection is now in. */
    public EventType b() {
        return current;
    }
}
