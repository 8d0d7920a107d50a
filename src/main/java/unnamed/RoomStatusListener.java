package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

/** Told when other players join or leave a room. */
public interface RoomStatusListener {
    void onPeerJoined(Room room, String participantId);

    void onPeerLeft(Room room, String participantId);
}
