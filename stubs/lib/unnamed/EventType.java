// The realtime chat client's connection states under the names the app calls; ALL picks every one.
package unnamed;

public enum EventType {
    CONNECTING,
    CONNECTED,
    DISCONNECTING,
    DISCONNECTED,
    RECONNECTING,
    ALL
}
