package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

import java.util.ArrayList;

/**
 * One page of the chat, with the realtime channel that carries its new messages.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessages {
    @JsonProperty("messages")
    private ArrayList<ChatMessage> messages;
    @JsonProperty("channel")
    private Channel channel;

    public ArrayList<ChatMessage> getMessages() {
        return messages;
    }

    public Channel getChannelInfo() {
        return channel;
    }

    /**
     * The position of the first message with this created_at, or -1.
     */
    public int indexOfCreatedAt(String createdAt) {
        for (int i = 0; i < messages.size(); i++) {
            if (createdAt.equals(messages.get(i).getCreatedAt())) {
                return i;
            }
        }
        return -1;
    }

    @JsonIgnoreProperties(ignoreUnknown = true)
    public static class Channel {
        @JsonProperty("name")
        private String name;

        public String getName() {
            return name;
        }
    }
}
