/*
 * Realtime multiplayer entry points that each look up the games client for the given
 * GoogleApiClient with GamesClients.get and forward the call to it. Listener arguments are first
 * registered on the GoogleApiClient, and the games client receives the returned ListenerHolder
 * rather than the listener. Optional listeners go through toHolder, so a null listener becomes a
 * null holder instead of a registration. The send methods return the games client's int result
 * directly, and the intent getters return its Intent unchanged.
 */
package unnamed;

import android.content.Intent;

import com.google.android.gms.games.multiplayer.realtime.Room;

import java.util.List;

public final class RealtimeMultiplayerImpl implements RealtimeClient {

  /**
   * {@inheritDoc}
   */
  @Override
  public int sendReliableMessage(GoogleApiClient apiClient,
      MessageReceivedListener listener, byte[] msgData, String roomId, String recipientParticipantId) {
    // A null listener is allowed here; it reaches sendReliableMessage as a null holder, not a
    // registered one.
    ListenerHolder<MessageReceivedListener> listenerKey = toHolder(apiClient, listener);
    return GamesClients.get(apiClient).sendReliableMessage(listenerKey, msgData, roomId,
        recipientParticipantId);
  }

  // Registers the listener with the client; a missing listener gives no holder.
  private static <L> ListenerHolder<L> toHolder(GoogleApiClient client, L listener) {
    return listener == null ? null : client.registerListener(listener);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int sendUnreliableMessage(GoogleApiClient apiClient, byte[] msgData, String roomId) {
    return GamesClients.get(apiClient).sendUnreliableMessage(msgData, roomId);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int sendUnreliableMessageTo(GoogleApiClient apiClient, byte[] msgData, String roomId,
      String recipientParticipantId) {
    // A single recipient is wrapped in a one-element array, so this and
    // sendUnreliableMessageToList share the same array-taking overload; for example, "p1" becomes
    // {"p1"}.
    return GamesClients.get(apiClient).sendUnreliableMessage(msgData, roomId,
        new String[] {recipientParticipantId});
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public int sendUnreliableMessageToList(GoogleApiClient apiClient, byte[] msgData,
      String roomId, List<String> recipientParticipantIds) {
    // Copies the list into an array sized to the list, so three ids give a three-element array in
    // list order; a null list throws here, before the games client is looked up.
    String[] p = recipientParticipantIds.toArray(
        new String[recipientParticipantIds.size()]);
    return GamesClients.get(apiClient).sendUnreliableMessage(msgData, roomId, p);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Intent getSelectOpponentsIntent(GoogleApiClient apiClient, int minOpponents,
      int maxOpponents) {
    // Behaves like getSelectOpponentsIntentWithAuto with the auto-match flag fixed to true.
    return GamesClients.get(apiClient).selectOpponentsIntent(minOpponents, maxOpponents, true);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Intent getSelectOpponentsIntentWithAuto(GoogleApiClient apiClient,
      int minOpponents, int maxOpponents, boolean showAutoMatch) {
    return GamesClients.get(apiClient).selectOpponentsIntent(minOpponents, maxOpponents, showAutoMatch);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public Intent getWaitingRoomIntent(GoogleApiClient apiClient, Room room,
      int minParticipantsToStart) {
    return GamesClients.get(apiClient).waitingRoomIntent(room, minParticipantsToStart);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public ParticipantInfo getParticipantInfo(GoogleApiClient apiClient, String roomId,
      String participantId) {
    // Returns whatever the games client reports for that room and participant; the ids are not
    // checked here.
    return GamesClients.get(apiClient).participantInfo(roomId, participantId);
  }

  /**
   * {@inheritDoc}
   */
  @Override
  public void createRoom(GoogleApiClient googleApiClient, RoomConfigBuilder config) {
    // The room listener is always registered, while the message and status listeners are optional
    // and may become null holders; all three holders and the config go to the games client
    // together.
    ListenerHolder roomListener = googleApiClient.registerListener(config.getRoomListener());
    ListenerHolder messageListener = toHolder(googleApiClient, config.getMessageReceivedListener());
    ListenerHolder statusListener = toHolder(googleApiClient, config.getRoomStatusListener());
    
    GamesClients.get(googleApiClient).createRoom(roomListener,
        messageListener, statusListener, config);
  }

  @Override
  public void leaveRoom(GoogleApiClient apiClient, RoomListener listener, String roomId) {
    // Unlike the optional listeners elsewhere, this listener is registered with no null check
    // before leaveRoom receives its holder.
    ListenerHolder<RoomListener> roomListenerKey = apiClient.registerListener(listener);
    GamesClients.get(apiClient).leaveRoom(roomListenerKey, roomId);
  }

  @Override
  public void dismissInvitation(GoogleApiClient apiClient, String invitationId) {
    GamesClients.get(apiClient).dismissInvitation(invitationId, 0);
  }

  @Override
  public void joinRoom(GoogleApiClient googleApiClient, RoomConfigBuilder config) {
    // Registers listeners exactly as createRoom does, then calls joinRoom on the games client
    // instead of createRoom.
    ListenerHolder roomListener = googleApiClient.registerListener(config.getRoomListener());
    ListenerHolder messageListener = toHolder(googleApiClient, config.getMessageReceivedListener());
    ListenerHolder statusListener = toHolder(googleApiClient, config.getRoomStatusListener());
    
    GamesClients.get(googleApiClient).joinRoom(roomListener,
        messageListener, statusListener, config);
  }

  @Override
  public void leaveRoomById(GoogleApiClient apiClient, String roomId) {
    GamesClients.get(apiClient).leaveRoomById(roomId, 0);
  }

}
