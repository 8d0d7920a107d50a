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

    Player getCurrentPlayer();

    Intent getCompareProfileIntent();

    void applyGravity(int gravity);

    Intent getQuestIntent(String questId);

    Intent getQuestsIntent(int[] states);

    void clearQuests();

    void registerQuestListener(ListenerHolder<QuestUpdateListener> listener);

    void clearQuestNotification(String questId);

    // Games and snapshots, first family.
    Game currentGame();

    Intent inboxIntent();

    void addListener(ListenerHolder<SnapshotMetadataListener> listener);

    void removeListener();

    Intent snapshotIntent();

    Intent snapshotIntentForIndex(String fileName, int index);

    /** As requestSnapshotUpdate; a null holder is answered nothing. */
    void submitSnapshotValue(ResultHolder<? super SnapshotOpenResultType> holder, String fileName, long progressValue, String description);

    // Realtime rooms.
    int a(ListenerHolder<MessageReceivedListener> sentListener, byte[] data, String roomId, String recipientId);

    int a(byte[] data, String roomId);

    int a(byte[] data, String roomId, String[] recipientIds);

    Intent b(int minOpponents, int maxOpponents, boolean autoMatch);

    Intent a(Room room, int minParticipants);

    ParticipantInfo a(String roomId, String participantId);

    void a(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener, ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config);

    void b(ListenerHolder<RoomListener> roomListener, ListenerHolder<MessageReceivedListener> messageListener, ListenerHolder<RoomStatusListener> statusListener, RoomConfigBuilder config);

    void a(ListenerHolder<RoomListener> roomListener, String roomId);

    void c(String roomId, int reason);

    void d(String invitationId, int reason);

    // Requests.
    Intent a(int type, byte[] payload, int maxRecipients, Bitmap icon, String description);

    void q();

    void d(ListenerHolder<RequestDismissListener> listener);

    Intent w();

    int x();

    int y();

    // Snapshots, second family.
    int z();

    int A();

    Intent a(String title, boolean allowAdd, boolean allowDelete, int maxSnapshots);

    void a(Snapshot snapshot);
}
