/*
 * MenuItem with extra support-library action-view, action-provider and expand-listener methods,
 * plus the showAsAction constants those methods take.
 */
package unnamed;

import android.support.v4.view.ActionProvider;
import android.support.v4.view.MenuItemCompat;
import android.view.MenuItem;
import android.view.View;

public interface MenuItemWrapper extends MenuItem {
    int SHOW_AS_ACTION_NEVER = 0;
    int SHOW_AS_ACTION_IF_ROOM = 1;
    int SHOW_AS_ACTION_ALWAYS = 2;
    /**
     * Apart from NEVER, the values are distinct powers of two and can be ORed, for example IF_ROOM
     * | WITH_TEXT = 1 | 4 = 5.
     */
    int SHOW_AS_ACTION_WITH_TEXT = 4;
    int SHOW_AS_ACTION_COLLAPSE_ACTION_VIEW = 8;

    void setShowAsAction(int actionEnum);

    /**
     * Takes the same values as setShowAsAction but returns the item, so calls can be chained.
     */
    MenuItem setShowAsActionFlags(int actionEnum);

    MenuItem setActionView(View view);

    MenuItem setActionView(int resId);

    View getActionView();

    MenuItemWrapper setSupportActionProvider(ActionProvider actionProvider);

    ActionProvider getSupportActionProvider();

    MenuItemWrapper setSupportOnActionExpandListener(MenuItemCompat.OnActionExpandListener listener);

    boolean expandActionView();

    boolean collapseActionView();

    boolean isActionViewExpanded();
}
