/*
 * Checks how PendingResult delivers results. A call made before connect waits and runs on connect,
 * then reaches both the result callback and the status listener. A canceled call gets a failure
 * result of its own result type with code 16, sent only to the status listener. An await that runs
 * out of time gives code 15, and a client with no service gives code 8. Setup signs alice in but
 * leaves the client unconnected, so each test decides when to connect.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.games.Game;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

@RunWith(RobolectricTestRunner.class)
public class GoogleApiClientTest {
  /**
   * Collects result objects from the result callback and status values from the status listener,
   * in the order they arrive.
   */
  private final List<Object> delivered = new ArrayList<>();
  private GoogleApiClient client;

  @Before
  public void signIn() {
    GameService service = new GameService(new Game("chess", "Chess"));
    service.addPlayer("alice", "Alice");
    client = new GoogleApiClient();
    service.signIn(client, "alice");
  }

  /**
   * Registers a result callback and a status listener on one pending call, so one delivery can add
   * up to two entries.
   */
  private PendingResult<PlayersResultValue> loadAlice() {
    PendingResult<PlayersResultValue> pending = new PlayersApiImpl().loadPlayerById(client, "alice");
    pending.setResultCallback(new ResultCallback<PlayersResultValue>() {
      @Override
      public void onResult(PlayersResultValue result) {
        delivered.add(result);
      }
    });
    pending.deliverStatus(new StatusListener() {
      @Override
      public void onStatus(Status status) {
        delivered.add(status.i());
      }
    });
    return pending;
  }

  @Test
  public void runsQueuedCallsOnConnectAndDeliversThroughCallbacks() {
    PendingResult<PlayersResultValue> pending = loadAlice();
    assertTrue(delivered.isEmpty());
    client.connect();
    // The result entry comes first and the status value 0 second.
    assertEquals(2, delivered.size());
    assertEquals("alice", pending.getResult().getDataBuffer().get(0).getPlayerId());
    assertEquals(0, delivered.get(1));
  }

  @Test
  public void canceledCallGetsItsOwnFailureResultAndNoCallback() {
    PendingResult<PlayersResultValue> pending = loadAlice();
    PendingResult<PlayersResultValue> dropped = loadAlice();
    // One call is canceled directly. The other is dropped by the disconnect that happens before
    // the client ever connects.
    pending.cancel();
    client.disconnect();
    client.connect();
    assertTrue(pending.isCanceled());
    assertTrue(dropped.isCanceled());
    assertTrue(pending.getResult() instanceof PlayersResultHolder);
    assertEquals(16, pending.getResult().getStatus().i());
    // Both canceled calls send 16 only through the status listener, so no result object is
    // collected.
    assertEquals(Arrays.asList(16, 16), delivered);
  }

  @Test
  public void timesOutOrFailsWithTheCallsOwnFailureResult() {
    // The client is never connected, so the call cannot finish within 10 ms. The result returned
    // after the timeout is still a PlayersResultHolder, carrying 15.
    PlayersResultValue late = new PlayersApiImpl().loadNearby(client, 5).await(10, TimeUnit.MILLISECONDS);
    assertEquals(15, late.getStatus().i());
    assertTrue(late instanceof PlayersResultHolder);

    // This client was never signed in to a GameService, so even after connect the call fails with
    // 8 and the f() check is false.
    GoogleApiClient noService = new GoogleApiClient();
    noService.connect();
    PlayersResultValue failed = new PlayersApiImpl().loadNearby(noService, 5).getResult();
    assertEquals(8, failed.getStatus().i());
    assertFalse(failed.getStatus().f());
  }
}
