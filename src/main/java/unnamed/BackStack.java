package unnamed;

import android.os.Build;

/**
 * The platform's API level, for the back-key check of the _ activities.
 */
public final class BackStack {

    private BackStack() {
    }

    public static int depth() {
        return Build.VERSION.SDK_INT;
    }
}
