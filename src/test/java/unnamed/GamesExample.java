/*
 * Makes one games call of each kind against a GameService and prints what comes back. The service
 * holds chess, players alice and bob, quest q1 whose milestone m1 has a target of 1, and one
 * request from bob to alice. The friend client connects at once. The main client connects only
 * after loadGame has been called, so that call waits in the queue and runs on connect.
 */
package unnamed;

import com.google.android.gms.games.Game;
import com.google.android.gms.games.multiplayer.realtime.Room;
import com.google.android.gms.games.snapshot.Snapshot;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.concurrent.TimeUnit;

/**
 * A caller of the games client: builds a client on the stand-in game service and makes one call
 * of each job, printing what comes back. Run: mvn test -Dtest=GamesExample
 */
@RunWith(RobolectricTestRunner.class)
public class GamesExample {
  @Test
  public void run() {
    GameService service = new GameService(new Game("chess", "Chess"));
    service.addPlayer("alice", "Alice");
    service.addPlayer("bob", "Bob");
    service.addQuest("q1", "First win", "m1", 1);
    service.addRequest("bob", "alice", 1, new byte[] {1});
    GoogleApiClient client = new GoogleApiClient();
    service.signIn(client, "alice");
    GoogleApiClient friend = new GoogleApiClient();
    service.signIn(friend, "bob");
    friend.connect();

    // This call is made before connect, so it waits in the queue. Once the client connects, it
    // runs and the result is awaited for up to one second.
    PendingResult<CurrentGameResult> game = new GameImpl().loadGame(client);
    client.connect();
    System.out.println("game: " + game.await(1, TimeUnit.SECONDS).getBuffer().get(0));
    // Progress of 1 meets m1's target of 1 and completes q1, which lets the claim below succeed;
    // GamesClientTest shows a claim is refused before completion.
    new GamesImpl().claimMilestoneOrDefer(client, "m1", 1);
    System.out.println("nearby: " + new PlayersApiImpl().loadNearby(client, 5).getResult().getDataBuffer().get(0));
    new PopupGravityHelper().showDefault(client);
    System.out.println("quest: " + new QuestsApiImpl().claimMilestone(client, "m1", "q1").getResult().getQuest());
    // Buffer 1 holds requests of type 1, which is the one added for bob to alice above.
    System.out.println("requests: " + new RequestsImpl().loadRequestsSummary(client, 0, 0, 0).getResult().getDataBuffer(1).get(0));
    // The create flag true makes "save" exist, so the snapshot can be written and then committed.
    Snapshot snapshot = new SnapshotsApiImpl().openSnapshotByName(client, "save", true).getResult().getSnapshot();
    snapshot.b().writeBytes(new byte[] {4, 2});
    SnapshotMetadataChange change = new SnapshotMetadataChangeBuilder().fromMetadata(snapshot.a()).setDescription("level 1").build();
    System.out.println("snapshot: " + new SnapshotsApiImpl().commitSnapshot(client, snapshot, change).getResult().getMetadata());
    // Only onRoomCreated prints. The other two callbacks are required by RoomListener and do
    // nothing here.
    new RealtimeMultiplayerImpl().createRoom(client, new RoomConfigBuilder(new RoomListener() {
      @Override
      public void onRoomCreated(int statusCode, Room room) {
        System.out.println("room: " + room);
      }

      @Override
      public void onJoinedRoom(int statusCode, Room room) {
      }

      @Override
      public void onLeftRoom(int statusCode, String roomId) {
      }
    }).addPlayersToInvite("bob"));
  }
}
