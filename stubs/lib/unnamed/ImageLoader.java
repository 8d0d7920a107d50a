// The image library's entry under the name the app calls: the served glide 3.7.0 does the loading.
package unnamed;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestManager;

public class ImageLoader {
    private final RequestManager glide;

    private ImageLoader(RequestManager glide) {
        this.glide = glide;
    }

    /** Loads follow the lifecycle of the context's activity. */
    public static ImageLoader with(Context context) {
        return new ImageLoader(Glide.with(context));
    }

    /** A request for the image at url; a null url shows the error image. */
    public DrawableRequest load(String url) {
        return new DrawableRequest(glide.load(url));
    }
}
