package unnamed;

import android.support.v4.view.MenuItemCompat;

/**
 * The support library's OnActionExpandListener under the name MenuItemWrapper uses.
 */
public interface kn extends MenuItemCompat.OnActionExpandListener {
}
