/*
 * Collects, through chained setters, what creating or joining a real-time room needs: a room
 * listener given at construction, optional message and status listeners, invited player ids, and
 * an invitation id to accept. The getters hand back exactly what was set; nothing is checked, so
 * unset listeners and an unset invitation id read as null.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The listeners and the players of a room to create, or the invitation of a room to join. */
public final class RoomConfigBuilder {
    private final RoomListener roomListener;
    private MessageReceivedListener messageListener;
    private RoomStatusListener statusListener;
    private final List<String> invitedPlayerIds = new ArrayList<>();
    private String invitationId;

    public RoomConfigBuilder(RoomListener roomListener) {
        this.roomListener = roomListener;
    }

    public RoomConfigBuilder setMessageReceivedListener(MessageReceivedListener listener) {
        messageListener = listener;
        return this;
    }

    public RoomConfigBuilder setRoomStatusListener(RoomStatusListener listener) {
        statusListener = listener;
        return this;
    }

    public RoomConfigBuilder addPlayersToInvite(String... playerIds) {
        // Appends in call order and keeps duplicates: adding "a" and then "b", "a" gives [a, b,
        // a].
        invitedPlayerIds.addAll(Arrays.asList(playerIds));
        return this;
    }

    public RoomConfigBuilder setInvitationIdToAccept(String invitationId) {
        this.invitationId = invitationId;
        return this;
    }

    /** The room listener. */
    public RoomListener getRoomListener() {
        return roomListener;
    }

    /** The message listener, or null. */
    public MessageReceivedListener getMessageReceivedListener() {
        return messageListener;
    }

    /** The status listener, or null. */
    public RoomStatusListener getRoomStatusListener() {
        return statusListener;
    }

    /**
     * Returns the builder's own list, so a caller's changes to it show up here.
     */
    public List<String> getInvitedPlayerIds() {
        return invitedPlayerIds;
    }

    public String getInvitationId() {
        return invitationId;
    }
}
