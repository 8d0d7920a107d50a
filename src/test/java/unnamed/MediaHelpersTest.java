/*
 * Checks two media helpers under Robolectric. One test swaps the session's private binder for a
 * reflective proxy so it can capture the rating type that MediaSessionHelper.setRatingType sends.
 * The other round-trips a description and an id through QueueItemHelper.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;

import android.media.MediaDescription;
import android.media.Rating;
import android.media.session.MediaSession;
import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class MediaHelpersTest {
  @Test
  public void setsTheRatingTypeOnTheSession() throws Exception {
    MediaSession session = new MediaSession(RuntimeEnvironment.getApplication(), "test");
    // Robolectric's session binder drops every call; this one records the rating type it is sent.
    int[] sent = {-1};
    // The proxy is built for whatever interface the field declares, taken from binder.getType(),
    // so this code never has to name that type.
    Field binder = MediaSession.class.getDeclaredField("mBinder");
    binder.setAccessible(true);
    binder.set(session, Proxy.newProxyInstance(binder.getType().getClassLoader(), new Class<?>[] {binder.getType()},
        (proxy, method, args) -> {
          if (method.getName().equals("setRatingType")) {
            sent[0] = (Integer) args[0];
          }
          // Null is returned for every method, which suits void calls; a method with a primitive
          // return type would throw on the null when unboxed.
          return null;
        }));
    MediaSessionHelper.setRatingType(session, Rating.RATING_5_STARS);
    // sent keeps -1 unless setRatingType reached the proxy, so a call that never arrives fails the
    // test.
    assertEquals(Rating.RATING_5_STARS, sent[0]);
  }

  @Test
  public void queueItemKeepsDescriptionAndId() {
    MediaDescription description = new MediaDescription.Builder().setMediaId("song").build();
    Object item = QueueItemHelper.createQueueItem(description, 7L);
    assertSame(description, QueueItemHelper.getQueueItemDescription(item));
    assertEquals(7L, QueueItemHelper.getQueueId(item));
  }
}
