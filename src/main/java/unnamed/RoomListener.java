/*
 * Told the status code of room creation, joining and leaving.
 */
package unnamed;

import com.google.android.gms.games.multiplayer.realtime.Room;

public interface RoomListener {
    void onRoomCreated(int statusCode, Room room);

    void onJoinedRoom(int statusCode, Room room);

    void onLeftRoom(int statusCode, String roomId);
}
