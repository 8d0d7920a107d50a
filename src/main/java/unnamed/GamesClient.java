/*
 * GamesClients.get fetches the object registered on a GoogleApiClient under GamesClients.KEY and
 * casts it to this type, so registering another type there fails at that cast, while an
 * unregistered key yields null. Listeners are passed as ListenerHolder values, and several room
 * and request members return an int or an Intent directly instead of answering a holder.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.Player;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.snapshot.Snapshot;

/** The games service client: the calls' GamesCallbacks plus the members used synchronously. */
public interface GamesClient extends GamesCallbacks {
    // Players, pop-ups, quests.
    String getCurrentPlayerId();

    /**
     * getCurrentPlayer returns the Player itself; getCurrentPlayerId returns only its id String.
     */
    Player getCurrentPlayer();

    Intent getCompareProfileIntent();

    void applyGravity(int gravity);

    Intent getQuestIntent(String questId);

    /**
     * Takes the same int[] states form as loadQuestsByState.
     */
    Intent getQuestsIntent(int[] states);

    void clearQuests();

    /**
     * ListenerHolder values come from GoogleApiClient.registerListener, which wraps the listener.
     */
    void registerQuestListener(ListenerHolder<QuestUpdateListener> listener);

    void clearQuestNotification(String questId);

    // Games and snapshots, first family.
    Game currentGame();

    Intent inboxIntent();

    void addListener(ListenerHolder<SnapshotMetadataListener> listener);

    /**
     * Takes no argument, so it cannot say which added listener to drop.
     */
    void removeListener();

    Intent snapshotIntent();

    Intent snapshotIntentForIndex(String fileName, int index);

    /** As requestSnapshotUpdate; a null holder is answered nothing. */
    void submitSnapshotValue(ResultHolder<? super SnapshotOpenResultType> holder, String fileName, long progressValue, String description);

    // Realtime rooms.
    int sendReliableMessage(ListenerHolder<MessageReceivedListener> sentListener, byte[] data, String roomId, String recipientId);

    int sendUnreliableMessage(byte[] data, String roomId);

    /**
     * Overload with recipientIds; the two-argument form names no recipients.
     */
    int sendUnreliableMessage(byte[] data, String roomId, String[] recipientIds);

    Intent selectOpponentsIntent(int minOpponents, int maxOpponents, boolean autoMatch);

    Intent waitingRoomIntent(Room room, int minParticipants);

    ParticipantInfo participantInfo(String roomId, String participantId);

    /**
     * The three holders have distinct type arguments, so passing them in the wrong order fails to
     * compile; joinRoom takes the same list.
     */
    void createRoom(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener, ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config);

    void joinRoom(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener, ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config);

    void leaveRoom(ListenerHolder<RoomListener> roomListener, String roomId);

    /**
     * Unlike leaveRoom, it takes a reason and no listener.
     */
    void leaveRoomById(String roomId, int reason);

    void dismissInvitation(String invitationId, int reason);

    // Requests.
    Intent sendRequestIntent(int type, byte[] payload, int maxRecipients, Bitmap icon, String description);

    void dismissRequests();

    /**
     * Overloads by argument type with GamesCallbacks.dismissRequest(holder, requestId, reason).
     */
    void dismissRequest(ListenerHolder<RequestDismissListener> listener);

    Intent requestInboxIntent();

    int maxLifetimeDays();

    int maxPayloadSize();

    // Snapshots, second family.
    int maxDataSize();

    /**
     * maxCoverImageSize is also a parameter name of requestCommit and requestCommitAndClose.
     */
    int maxCoverImageSize();

    Intent selectSnapshotIntent(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots);

    /**
     * Returns nothing and takes no holder, unlike requestDiscardByName.
     */
    void discardSnapshot(Snapshot snapshot);
}
