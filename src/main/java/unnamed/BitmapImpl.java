package unnamed;

import android.graphics.Bitmap;

/**
 * The calls BitmapCompat hands on, one implementation per API level.
 */
interface BitmapImpl {
    boolean hasAlpha(Bitmap bitmap);

    void setHasAlpha(Bitmap bitmap, boolean hasAlpha);

    int getAllocationByteCount(Bitmap bitmap);
}
