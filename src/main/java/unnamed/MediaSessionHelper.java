/*
 * Sets a rating type on an object cast to MediaSession; any other object throws
 * ClassCastException.
 */
package unnamed;

import android.media.session.MediaSession;

class MediaSessionHelper {

    public static void setRatingType(Object object, int ratingType) {
        MediaSession session = (MediaSession) object;
        session.setRatingType(ratingType);
    }
}
