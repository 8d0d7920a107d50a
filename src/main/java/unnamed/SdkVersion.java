package unnamed;

import android.os.Build;

/**
 * The platform's API level, for the back-key check of the _ activities.
 */
public final class SdkVersion {

    private SdkVersion() {
    }

    public static int current() {
        return Build.VERSION.SDK_INT;
    }
}
