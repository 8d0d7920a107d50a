package unnamed;

import android.os.Build;

/**
 * The platform's API level, for the back-key check of the _ activities.
 */
public final class SdkHelper {

    private SdkHelper() {
    }

    public static int getSdkInt() {
        return Build.VERSION.SDK_INT;
    }
}
