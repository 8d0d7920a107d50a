// The realtime chat client's event listener under the name the app calls: onEvent(channel, event, data).
package unnamed;

import com.pusher.client.channel.SubscriptionEventListener;

public interface ChannelEventListener extends SubscriptionEventListener {
}
