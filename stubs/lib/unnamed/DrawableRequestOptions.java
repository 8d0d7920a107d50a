// The image library's request options under the names the app calls: glide's request builder.
package unnamed;

import android.widget.ImageView;

import com.bumptech.glide.GenericRequestBuilder;

public class DrawableRequestOptions {
    protected GenericRequestBuilder<?, ?, ?, ?> request;

    DrawableRequestOptions(GenericRequestBuilder<?, ?, ?, ?> request) {
        this.request = request;
    }

    /** Shown from the start until the image arrives. */
    public DrawableRequestOptions placeholder(int resourceId) {
        request.placeholder(resourceId);
        return this;
    }

    /** Shown when the image can't be had. */
    public DrawableRequestOptions error(int resourceId) {
        request.error(resourceId);
        return this;
    }

    public DrawableRequestOptions override(int width, int height) {
        request.override(width, height);
        return this;
    }

    /** Fetches and decodes in the background and sets the result on the main thread. */
    public void into(ImageView view) {
        request.into(view);
    }
}
