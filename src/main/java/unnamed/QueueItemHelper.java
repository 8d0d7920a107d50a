/*
 * Wraps MediaSession.QueueItem behind Object parameters and results and casts on each call, so an
 * argument of the wrong type fails with ClassCastException.
 */
package unnamed;

import android.media.MediaDescription;
import android.media.session.MediaSession;

public class QueueItemHelper {
  /**
   * Package-private, so no instances can be created outside this package.
   */
  QueueItemHelper() {
  }

  public static Object createQueueItem(Object description, long id) {
    return new MediaSession.QueueItem((MediaDescription) description, id);
  }

  public static Object getQueueItemDescription(Object queueItem) {
    return ((MediaSession.QueueItem) queueItem).getDescription();
  }

  public static long getQueueId(Object queueItem) {
    return ((MediaSession.QueueItem) queueItem).getQueueId();
  }
}
