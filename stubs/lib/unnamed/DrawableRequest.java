// The image library's drawable request under the names the app calls: glide's DrawableTypeRequest.
package unnamed;

import com.bumptech.glide.DrawableTypeRequest;

public class DrawableRequest extends DrawableRequestOptions {
    private final DrawableTypeRequest<String> drawable;

    DrawableRequest(DrawableTypeRequest<String> drawable) {
        super(drawable);
        this.drawable = drawable;
    }

    public DrawableRequest centerCrop() {
        drawable.centerCrop();
        return this;
    }

    public DrawableRequest crossFade() {
        drawable.crossFade();
        return this;
    }

    /** Loads a still bitmap (an animated image shows its first frame). */
    public DrawableRequestOptions withBitmap() {
        request = drawable.asBitmap();
        return this;
    }
}
