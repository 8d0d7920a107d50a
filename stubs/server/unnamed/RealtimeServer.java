// Stand-in for the realtime chat service: a WebSocket server on 127.0.0.1 that speaks the
// channel protocol of the app's chat client and sends each message the shop server hands it (one
// stored from elsewhere than the app) to the channel's subscribers as a "message" event. Port: -Drealtime.port (default 8766).
package unnamed;

import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.pusher.java_websocket.WebSocket;
import com.pusher.java_websocket.handshake.ClientHandshake;
import com.pusher.java_websocket.server.WebSocketServer;

import java.io.IOException;
import java.net.InetSocketAddress;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

public class RealtimeServer extends WebSocketServer {
    private final Map<String, Set<WebSocket>> channels = new ConcurrentHashMap<String, Set<WebSocket>>();
    private final ObjectMapper mapper = new ObjectMapper();

    private RealtimeServer(int port) {
        super(new InetSocketAddress("127.0.0.1", port));
    }

    /** Starts a server and has the shop server hand it each message it stores. */
    public static RealtimeServer start(int port) {
        RealtimeServer server = new RealtimeServer(port);
        server.start();
        ShopServer.setMessageListener(server::publish);
        return server;
    }

    /** Sends data to every connection subscribed to the channel as a "message" event. */
    void publish(String channel, String data) {
        String frame = frame("message", channel, data);
        for (WebSocket socket : channels.getOrDefault(channel, Set.of())) {
            socket.send(frame);
        }
    }

    @Override
    public void onOpen(WebSocket socket, ClientHandshake handshake) {
        socket.send(frame("pusher:connection_established", null,
                "{\"socket_id\":\"" + System.identityHashCode(socket) + ".1\",\"activity_timeout\":120}"));
    }

    @Override
    public void onMessage(WebSocket socket, String text) {
        try {
            JsonNode message = mapper.readTree(text);
            String channel = message.path("data").path("channel").asText();
            switch (message.path("event").asText()) {
                case "pusher:subscribe":
                    channels.computeIfAbsent(channel, name -> ConcurrentHashMap.newKeySet()).add(socket);
                    socket.send(frame("pusher_internal:subscription_succeeded", channel, "{}"));
                    break;
                case "pusher:unsubscribe":
                    channels.getOrDefault(channel, Set.of()).remove(socket);
                    break;
                case "pusher:ping":
                    socket.send(frame("pusher:pong", null, "{}"));
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onClose(WebSocket socket, int code, String reason, boolean remote) {
        for (Set<WebSocket> subscribers : channels.values()) {
            subscribers.remove(socket);
        }
    }

    @Override
    public void onError(WebSocket socket, Exception e) {
        e.printStackTrace();
    }

    private String frame(String event, String channel, String data) {
        ObjectNode frame = mapper.createObjectNode().put("event", event);
        if (channel != null) frame.put("channel", channel);
        return frame.put("data", data).toString();
    }
}
