package unnamed;

import android.graphics.Bitmap;

/**
 * Before API 12: the alpha flag can only be read, and the size is the pixel rows.
 */
class BitmapImplBase implements BitmapImpl {
    @Override
    public boolean hasAlpha(Bitmap bitmap) {
        return bitmap.hasAlpha();
    }

    @Override
    public void setHasAlpha(Bitmap bitmap, boolean hasAlpha) {
    }

    @Override
    public int getAllocationByteCount(Bitmap bitmap) {
        return bitmap.getRowBytes() * bitmap.getHeight();
    }
}
