// The realtime chat client's channel under the names the app calls: the served client's channel.
package unnamed;

import com.pusher.client.channel.Channel;

public class PusherChannel {
    private final Channel channel;

    PusherChannel(Channel channel) {
        this.channel = channel;
    }

    public void bind(String eventName, ChannelEventListener listener) {
        channel.bind(eventName, listener);
    }
}
