// The realtime chat client under the names the app calls: the served pusher-java-client does the
// work, pointed at the realtime stand-in by -Drealtime.host and -Drealtime.port
// (127.0.0.1 and 8766 when not set).
package unnamed;

import com.pusher.client.Pusher;
import com.pusher.client.PusherOptions;
import com.pusher.client.connection.ConnectionEventListener;
import com.pusher.client.connection.ConnectionState;

public class PusherClient {
    private final Pusher pusher;

    public PusherClient(String key) {
        pusher = new Pusher(key, new PusherOptions().setEncrypted(false)
                .setHost(System.getProperty("realtime.host", "127.0.0.1"))
                .setWsPort(Integer.getInteger("realtime.port", 8766)));
    }

    /** Connects, telling the listener of each change into one of the given states. */
    public void connect(final PusherConnectionListener listener, EventType... states) {
        ConnectionState[] connectionStates = new ConnectionState[states.length];
        for (int i = 0; i < states.length; i++) {
            connectionStates[i] = ConnectionState.valueOf(states[i].name());
        }
        pusher.connect(new ConnectionEventListener() {
            @Override
            public void onConnectionStateChange(com.pusher.client.connection.ConnectionStateChange change) {
                listener.onConnectionStateChange(new ConnectionStateChange(EventType.valueOf(change.getCurrentState().name())));
            }

            @Override
            public void onError(String message, String code, Exception e) {
                listener.onError(message, code, e);
            }
        }, connectionStates);
    }

    /** Connects again, with the listener given before. */
    public void connect() {
        pusher.connect();
    }

    public void disconnect() {
        pusher.disconnect();
    }

    /** Subscribes to the channel; it stays subscribed across reconnections. */
    public PusherChannel subscribe(String channelName) {
        return new PusherChannel(pusher.subscribe(channelName));
    }
}
