/*
 * A mutable Jackson bean: unknown JSON fields are ignored, and absent ones stay null or false. Its
 * setters let the app build a message itself, and each getter returns the value last set.
 */
package unnamed;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import com.fasterxml.jackson.annotation.JsonProperty;

/**
 * One chat message. owner "device" marks the messages this device sent; unread marks one not yet
 * sent.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChatMessage {
    @JsonProperty("name")
    private String name;
    @JsonProperty("content")
    private String content;
    /**
     * Kept as a string; ChatMessages.indexOfCreatedAt matches it with equals, so two timestamps
     * match only when their text is identical.
     */
    @JsonProperty("created_at")
    private String createdAt;
    @JsonProperty("owner")
    private String owner;
    /**
     * Absent in the JSON reads as false.
     */
    @JsonProperty("unread")
    private boolean unread;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public String getOwner() {
        return owner;
    }

    public void setOwner(String owner) {
        this.owner = owner;
    }

    public boolean isUnread() {
        return unread;
    }

    public void setUnread(boolean unread) {
        this.unread = unread;
    }
}
