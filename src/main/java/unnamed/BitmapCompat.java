/*
 * Chooses one BitmapImpl from the SDK level at class load and forwards each static helper to it
 * unchanged.
 */
package unnamed;

import android.graphics.Bitmap;
import android.os.Build;

/**
 * Compatibility shims for {@link android.graphics.Bitmap}.
 **/
public class BitmapCompat {
    static BitmapImpl IMPL;
    static {
        // Checked from the highest level down, so level 20 takes the Api19 branch, 15 takes Api12,
        // and 11 falls to BitmapImplBase.
        if (Build.VERSION.SDK_INT >= 19) {
            IMPL = new BitmapImplApi19();
        } else if (Build.VERSION.SDK_INT >= 18) {
            IMPL = new BitmapImplApi18();
        } else if (Build.VERSION.SDK_INT >= 12) {
            IMPL = new BitmapImplApi12();
        } else {
            IMPL = new BitmapImplBase();
        }
    }

    public static boolean hasAlpha(Bitmap bitmap) {
        return IMPL.hasAlpha(bitmap);
    }

    public static void setHasAlpha(Bitmap bitmap, boolean hasAlpha) {
        IMPL.setHasAlpha(bitmap, hasAlpha);
    }

    public static int getAllocationByteCount(Bitmap bitmap) {
        return IMPL.getAllocationByteCount(bitmap);
    }

}
