// The realtime chat client's connection listener under the names the app calls.
package unnamed;

public interface PusherConnectionListener {
    void onConnectionStateChange(ConnectionStateChange change);

    void onError(String message, String code, Exception e);
}
