/*
 * Gives the checkout button pressed feedback, the reverse of the continue button. Its text takes
 * the theme font colour while the finger is down and the plain font colour on release and on every
 * other action, move included.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class CartSecondaryTouchListener implements View.OnTouchListener {

    private final CartFragment fragment;

    CartSecondaryTouchListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {
        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.checkoutButton.setTextColor(Color.parseColor(fragment.settings.getFontThemeColor()));
                break;
            case MotionEvent.ACTION_UP:
                fragment.checkoutButton.setTextColor(Color.parseColor(fragment.settings.getFontColor()));
                break;
            default:
                fragment.checkoutButton.setTextColor(Color.parseColor(fragment.settings.getFontColor()));
                break;
        }
        // Not consuming the event keeps the checkout click listener working.
        return false;
    }
}
