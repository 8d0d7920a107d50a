/*
 * Real-time room calls on a GoogleApiClient. The four send methods each return an int and differ
 * in addressing: one reliable send to a single recipient with a MessageReceivedListener, and
 * unreliable sends by room id alone, to one recipient id, or to a list of ids. Three methods build
 * Intents, getParticipantInfo returns a ParticipantInfo, and the other five are void room and
 * invitation calls.
 */
package unnamed;

import android.content.Intent;
import com.google.android.gms.games.multiplayer.realtime.Room;
import java.util.List;

public interface RealtimeClient {
    int sendReliableMessage(GoogleApiClient apiClient, MessageReceivedListener listener, byte[] msgData, String roomId, String recipientParticipantId);

    int sendUnreliableMessage(GoogleApiClient apiClient, byte[] msgData, String roomId);

    int sendUnreliableMessageTo(GoogleApiClient apiClient, byte[] msgData, String roomId, String recipientParticipantId);

    int sendUnreliableMessageToList(GoogleApiClient apiClient, byte[] msgData, String roomId, List<String> recipientParticipantIds);

    Intent getSelectOpponentsIntent(GoogleApiClient apiClient, int minOpponents, int maxOpponents);

    Intent getSelectOpponentsIntentWithAuto(GoogleApiClient apiClient, int minOpponents, int maxOpponents, boolean showAutoMatch);

    Intent getWaitingRoomIntent(GoogleApiClient apiClient, Room room, int minParticipantsToStart);

    ParticipantInfo getParticipantInfo(GoogleApiClient apiClient, String roomId, String participantId);

    /**
     * createRoom and joinRoom both take the RoomConfigBuilder itself.
     */
    void createRoom(GoogleApiClient googleApiClient, RoomConfigBuilder config);

    /**
     * leaveRoom takes a RoomListener, while leaveRoomById takes only the room id.
     */
    void leaveRoom(GoogleApiClient apiClient, RoomListener listener, String roomId);

    void dismissInvitation(GoogleApiClient apiClient, String invitationId);

    void joinRoom(GoogleApiClient googleApiClient, RoomConfigBuilder config);

    void leaveRoomById(GoogleApiClient apiClient, String roomId);
}
