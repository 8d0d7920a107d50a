/*
 * Checks the games client calls against one GameService per test. The service holds chess as the
 * current game, go as a second game, players alice and bob, and quest q1, whose milestone m1 has a
 * target of 10. The @Before method rebuilds everything, so no test sees another test's state. Both
 * clients are signed in before they connect. The session returned for alice is kept so tests can
 * read effects that no call returns, such as pop-up gravity and quest notifications.
 */
package unnamed;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.quest.Milestone;
import com.google.android.gms.games.quest.Quest;
import com.google.android.gms.games.request.GameRequest;
import com.google.android.gms.games.snapshot.Snapshot;
import com.google.android.gms.games.snapshot.SnapshotMetadata;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
public class GamesClientTest {
  /**
   * The same chess instance goes to the service, so the assertSame checks prove that loadGame and
   * getCurrentGame return this exact object.
   */
  private final Game chess = new Game("chess", "Chess");
  private GameService service;
  private GoogleApiClient alice;
  private GoogleApiClient bob;
  /**
   * Alice's session is read directly to check pop-up gravity and quest notifications.
   */
  private GameService.Session aliceSession;

  @Before
  public void signIn() {
    service = new GameService(chess);
    service.addGame(new Game("go", "Go"));
    service.addPlayer("alice", "Alice");
    service.addPlayer("bob", "Bob");
    service.addQuest("q1", "Ten wins", "m1", 10);
    alice = new GoogleApiClient();
    aliceSession = service.signIn(alice, "alice");
    alice.connect();
    bob = new GoogleApiClient();
    service.signIn(bob, "bob");
    bob.connect();
  }

  /**
   * Loads q1 for the given client, blocks through getResult, and returns the milestone that is
   * current at that moment.
   */
  private static Milestone milestoneOf(GoogleApiClient client) {
    return new QuestsApiImpl().loadQuest(client, "q1").getResult().getQuest().getCurrentMilestone();
  }

  @Test
  public void loadsGamesAndClaimsMilestoneProgressOnceConnected() {
    // Filtering on "go" leaves only the go game, even though chess is the current game.
    GameBuffer games = new GamesImpl().loadGamesForPlayerFiltered(alice, false, "go", "none").getResult().getBuffer();
    assertEquals(1, games.getCount());
    assertEquals("go", games.get(0).getGameId());
    assertSame(chess, new GameImpl().loadGame(alice).getResult().getBuffer().get(0));
    assertSame(chess, new GameImpl().getCurrentGame(alice));

    // The later client is signed in as alice but not yet connected. Its claim is held back, so
    // progress stays 0 until connect runs it and progress becomes 4. Alice's client is already
    // connected, so its claim of 3 applies at once: 4 + 3 = 7.
    GoogleApiClient later = new GoogleApiClient();
    service.signIn(later, "alice");
    new GamesImpl().claimMilestoneOrDefer(later, "m1", 4);
    assertEquals(0, milestoneOf(alice).getProgress());
    later.connect();
    assertEquals(4, milestoneOf(alice).getProgress());
    new GamesImpl().claimMilestoneOrDefer(alice, "m1", 3);
    assertEquals(7, milestoneOf(alice).getProgress());
  }

  @Test
  public void loadsPlayersAndHidesProfiles() {
    PlayersApiImpl players = new PlayersApiImpl();
    assertEquals("bob", players.loadPlayerById(alice, "bob").getResult().getDataBuffer().get(0).getPlayerId());
    // An id that no player has, here "eve", gives STATUS_NOT_FOUND rather than an empty buffer.
    assertEquals(GameService.STATUS_NOT_FOUND, players.loadPlayerById(alice, "eve").getResult().getStatus().i());
    assertEquals("bob", players.loadNearby(alice, 5).getResult().getDataBuffer().get(0).getPlayerId());
    // Once bob hides his profile, the same nearby query that found him now returns a count of 0.
    players.setProfileVisible(bob, false).getResult();
    assertEquals(0, players.loadNearby(alice, 5).getResult().getDataBuffer().getCount());
    assertEquals("alice", players.getCurrentPlayerId(alice));
    assertEquals("Alice", players.getCurrentPlayer(alice).getDisplayName());
  }

  @Test
  public void showsPopUpsAtTheGravityAsked() {
    new PopupGravityHelper().showDefault(alice);
    // showDefault leaves gravity 31 on the session. showAtGravity stores the value it is given,
    // here 48.
    assertEquals(31, aliceSession.getPopupGravity());
    new PopupGravityHelper().showAtGravity(alice, 48);
    assertEquals(48, aliceSession.getPopupGravity());
  }

  @Test
  public void completesQuestsAndClaimsTheirMilestoneOnce() {
    QuestsApiImpl quests = new QuestsApiImpl();
    final List<Quest> completed = new ArrayList<>();
    quests.registerListener(alice, new QuestUpdateListener() {
      @Override
      public void onQuestCompleted(Quest quest) {
        completed.add(quest);
      }
    });
    // Claiming before the quest is complete is refused with STATUS_NOT_ALLOWED.
    assertEquals(GameService.STATUS_NOT_ALLOWED, quests.claimMilestone(alice, "m1", "q1").getResult().getStatus().i());
    // Progress of 10 reaches the milestone target of 10 and completes q1. Three things follow: the
    // listener gets the quest, alice's session holds a q1 notification, and q1 shows up in a query
    // for completed quests.
    new GamesImpl().claimMilestoneOrDefer(alice, "m1", 10);
    assertEquals("q1", completed.get(0).getQuestId());
    assertEquals(Collections.singleton("q1"), aliceSession.getQuestNotifications());
    assertEquals(1, quests.loadQuestsByState(alice, new int[] {Quest.STATE_COMPLETED}, 5, false).getResult().getDataBuffer().getCount());

    // The first claim after completion succeeds and marks the milestone CLAIMED. The next claim is
    // refused again, so a milestone can be claimed only once.
    MilestoneQuestResult claimed = quests.claimMilestone(alice, "m1", "q1").getResult();
    assertTrue(claimed.getStatus().f());
    assertEquals(Milestone.STATE_CLAIMED, claimed.getMilestone().getState());
    assertEquals(GameService.STATUS_NOT_ALLOWED, quests.claimMilestone(alice, "m1", "q1").getResult().getStatus().i());
    quests.clearQuestNotification(alice, "q1");
    assertTrue(aliceSession.getQuestNotifications().isEmpty());
  }

  @Test
  public void loadsAcceptsAndDismissesRequests() {
    RequestsImpl requests = new RequestsImpl();
    // Bob sends alice two requests, of type 1 and type 2, each with a one-byte payload.
    GameRequest gift = service.addRequest("bob", "alice", 1, new byte[] {7});
    GameRequest wish = service.addRequest("bob", "alice", 2, new byte[] {8});
    // Alice's summary keeps requests in buffers by type, so buffer 1 holds gift. From bob's side,
    // with 1 as the second argument, buffer 2 holds one request.
    DataBufferResult inbox = requests.loadRequestsSummary(alice, 0, 0, 0).getResult();
    assertSame(gift, inbox.getDataBuffer(1).get(0));
    assertEquals(1, requests.loadRequestsSummary(bob, 0, 1, 0).getResult().getDataBuffer(2).getCount());

    // Accepting returns the accepted id. Loading that id afterwards gives no ids, so an accepted
    // request leaves the store.
    RequestIdsResult accepted = requests.acceptRequestById(alice, gift.getRequestId()).getResult();
    assertEquals(Collections.singleton(gift.getRequestId()), accepted.getRequestIds());
    assertTrue(requests.loadRequestsById(alice, gift.getRequestId()).getResult().getRequestIds().isEmpty());

    final List<String> dismissed = new ArrayList<>();
    requests.dismissRequest(alice, new RequestDismissListener() {
      @Override
      public void onRequestDismissed(String requestId) {
        dismissed.add(requestId);
      }
    });
    // Gift was already accepted, so only wish is left to dismiss. The listener therefore sees
    // exactly wish's id.
    requests.dismissRequests(alice);
    assertEquals(Collections.singletonList(wish.getRequestId()), dismissed);

    // Requests put under the "requests" extra come back in insertion order. A bundle without
    // requests gives an empty list, not null.
    Intent intent = new Intent().putParcelableArrayListExtra("requests", new ArrayList<>(Arrays.asList(gift, wish)));
    assertEquals(Arrays.asList(gift, wish), requests.getRequestsFromIntent(intent));
    assertTrue(requests.getRequestsFromBundle(new Bundle()).isEmpty());
  }

  @Test
  public void opensCommitsLoadsAndDeletesSnapshots() {
    SnapshotsApiImpl snapshots = new SnapshotsApiImpl();
    final List<SnapshotMetadata> changes = new ArrayList<>();
    // The listener records every metadata change, and the test reads the newest one after the
    // commit.
    new SnapshotInboxApiImpl().registerListener(alice, new SnapshotMetadataListener() {
      @Override
      public void onSnapshotMetadataChanged(SnapshotMetadata metadata) {
        changes.add(metadata);
      }
    });
    // With the create flag off, a missing name gives STATUS_NOT_FOUND. With the flag on, the same
    // call creates "save".
    assertEquals(GameService.STATUS_NOT_FOUND, snapshots.openSnapshotByName(alice, "save", false).getResult().getStatus().i());
    Snapshot opened = snapshots.openSnapshotByName(alice, "save", true).getResult().getSnapshot();
    opened.b().writeBytes(new byte[] {1, 2, 3});
    // The change starts from the opened snapshot's metadata and overrides only the description.
    SnapshotMetadataChange change = new SnapshotMetadataChangeBuilder().fromMetadata(opened.a()).setDescription("level 2").build();
    SnapshotMetadata committed = snapshots.commitSnapshot(alice, opened, change).getResult().getMetadata();
    assertEquals("level 2", committed.getDescription());
    // A second commit of the same opened snapshot is refused, so each open can be committed only
    // once.
    assertEquals(GameService.STATUS_NOT_ALLOWED, snapshots.commitSnapshot(alice, opened, change).getResult().getStatus().i());
    assertEquals("level 2", changes.get(changes.size() - 1).getDescription());

    // Committing by name sets progress to 42, and loadNamed reads that value back.
    new SnapshotsImpl().commitSnapshotWithDescription(alice, "save", 42, "level 3");
    assertEquals(42, new SnapshotsImpl().loadNamed(alice, "save", false).getResult().getBuffer().get(0).getProgressValue());
    // Bob opens the metadata that alice committed and reads back bytes 1, 2, 3. His snapshot
    // listing then counts 1.
    Snapshot reopened = snapshots.openSnapshot(bob, committed).getResult().getSnapshot();
    assertArrayEquals(new byte[] {1, 2, 3}, reopened.b().readFully());
    assertEquals(1, snapshots.loadSnapshots(bob, false).getResult().getSnapshotContents().getCount());

    Bundle bundle = new Bundle();
    // This key string is the one getSnapshotMetadataFromBundle looks up, and it returns the same
    // object that was put in.
    bundle.putParcelable("com.google.android.gms.games.SNAPSHOT_METADATA", committed);
    assertSame(committed, snapshots.getSnapshotMetadataFromBundle(bundle));
    // Delete returns the id of the snapshot it removed. Alice's inbox is empty afterwards.
    assertEquals(committed.c(), snapshots.deleteSnapshot(alice, committed).getResult().getSnapshotId());
    assertEquals(0, new SnapshotInboxApiImpl().loadDefault(alice).getResult().getBuffer().getCount());
  }

  @Test
  public void createsJoinsMessagesAndLeavesRooms() {
    RealtimeMultiplayerImpl realtime = new RealtimeMultiplayerImpl();
    // Events arrive in a fixed order: room created, room joined, peer joined, two messages, peer
    // gone, room left. The index checks below depend on that order.
    final List<Object> events = new ArrayList<>();
    RoomListener rooms = new RoomListener() {
      @Override
      public void onRoomCreated(int statusCode, Room room) {
        events.add(room);
      }

      @Override
      public void onJoinedRoom(int statusCode, Room room) {
        events.add(room);
      }

      @Override
      public void onLeftRoom(int statusCode, String roomId) {
        events.add("left " + roomId);
      }
    };
    // When alice creates the room, onRoomCreated puts the room at index 0. Its id is then used as
    // the invitation that bob accepts.
    realtime.createRoom(alice, new RoomConfigBuilder(rooms).addPlayersToInvite("bob")
        .setRoomStatusListener(new RoomStatusListener() {
          @Override
          public void onPeerJoined(Room room, String participantId) {
            events.add("joined " + participantId);
          }

          @Override
          public void onPeerLeft(Room room, String participantId) {
            events.add("gone " + participantId);
          }
        }));
    String roomId = ((Room) events.get(0)).getRoomId();
    // When bob joins, the room is put at index 1 with participants alice and bob. Alice's status
    // listener adds "joined bob" at index 2.
    realtime.joinRoom(bob, new RoomConfigBuilder(rooms).setInvitationIdToAccept(roomId)
        .setMessageReceivedListener(new MessageReceivedListener() {
          @Override
          public void onMessageReceived(byte[] data, String senderId) {
            events.add(senderId + " says " + data[0]);
          }
        }));
    assertEquals(Arrays.asList("alice", "bob"), ((Room) events.get(1)).getParticipantIds());
    assertEquals("joined bob", events.get(2));

    // A reliable send returns a positive value and an unreliable broadcast returns 1 here. Both
    // payloads reach bob's listener as entries 3 and 4.
    assertTrue(realtime.sendReliableMessage(alice, null, new byte[] {5}, roomId, "bob") > 0);
    assertEquals(1, realtime.sendUnreliableMessage(alice, new byte[] {6}, roomId));
    assertEquals(Arrays.asList("alice says 5", "alice says 6"), events.subList(3, 5));
    // After sharing a room with alice, bob is listed among the players alice has played with.
    assertEquals("bob", new PlayersApiImpl().loadPlayedWithCount(alice, 5).getResult().getDataBuffer().get(0).getPlayerId());

    // Bob leaving fires alice's onPeerLeft before bob's onLeftRoom, filling entries 5 and 6.
    realtime.leaveRoom(bob, rooms, roomId);
    assertEquals(Arrays.asList("gone bob", "left " + roomId), events.subList(5, 7));
    // After leaving, bob is no longer joined and his sends return -1. An unknown participant id
    // gives null info.
    assertFalse(realtime.getParticipantInfo(alice, roomId, "bob").isJoined());
    assertEquals(-1, realtime.sendUnreliableMessageTo(bob, new byte[] {9}, roomId, "alice"));
    assertNull(realtime.getParticipantInfo(alice, roomId, "eve"));
  }
}
