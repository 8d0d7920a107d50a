/*
 * Replaces the base's no-op setHasAlpha and its rowBytes-times-height size with Bitmap's own
 * calls; hasAlpha stays inherited.
 */
package unnamed;

import android.graphics.Bitmap;

/**
 * API 12 adds Bitmap.setHasAlpha and Bitmap.getByteCount.
 */
class BitmapImplApi12 extends BitmapImplBase {
    @Override
    public void setHasAlpha(Bitmap bitmap, boolean hasAlpha) {
        bitmap.setHasAlpha(hasAlpha);
    }

    @Override
    public int getAllocationByteCount(Bitmap bitmap) {
        return bitmap.getByteCount();
    }
}
