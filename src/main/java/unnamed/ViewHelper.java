/*
 * A static helper that sets a view's elevation through ViewCompat; the private constructor blocks
 * instances.
 */
package unnamed;

import android.support.v4.view.ViewCompat;
import android.view.View;

public final class ViewHelper {

    private ViewHelper() {
    }

    public static void setElevation(View view, float elevation) {
        ViewCompat.setElevation(view, elevation);
    }
}
