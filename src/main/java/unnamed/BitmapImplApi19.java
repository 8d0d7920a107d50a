package unnamed;

import android.graphics.Bitmap;

/**
 * API 19 adds Bitmap.getAllocationByteCount, which counts a reused bitmap's whole buffer.
 */
class BitmapImplApi19 extends BitmapImplApi18 {
    @Override
    public int getAllocationByteCount(Bitmap bitmap) {
        return bitmap.getAllocationByteCount();
    }
}
