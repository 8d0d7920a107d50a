package unnamed;

import android.os.Build;

/**
 * The platform's API level, for the back-key check of the _ activities.
 */
public final class SdkInfo {

    private SdkInfo() {
    }

    public static int getSdkVersion() {
        return Build.VERSION.SDK_INT;
    }
}
