// Stands in for the play-services class com.google.android.gms.games.multiplayer.realtime.Room.
package com.google.android.gms.games.multiplayer.realtime;

import java.util.ArrayList;
import java.util.List;

/**
 * The library's Room is an interface; this is a concrete final class.
 */
public final class Room {
    private final String roomId;
    private final String creatorId;
    private final List<String> participantIds;

    public Room(String roomId, String creatorId, List<String> participantIds) {
        this.roomId = roomId;
        this.creatorId = creatorId;
        this.participantIds = new ArrayList<>(participantIds);
    }

    public String getRoomId() {
        return roomId;
    }

    public List<String> getParticipantIds() {
        return participantIds;
    }

    @Override
    public String toString() {
        return "Room{" + roomId + ", by " + creatorId + ", " + participantIds + "}";
    }
}
