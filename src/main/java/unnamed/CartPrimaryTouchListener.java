/*
 * Gives the continue button pressed feedback by changing its text colour. It uses the font colour
 * while the finger is down and the theme font colour on release or any other action, so even a
 * move event restores the theme colour.
 */
package unnamed;

import android.graphics.Color;
import android.view.MotionEvent;
import android.view.View;

class CartPrimaryTouchListener implements View.OnTouchListener {

    private final CartFragment fragment;

    CartPrimaryTouchListener (CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        int action = motionEvent.getAction();
        switch (action) {
            case MotionEvent.ACTION_DOWN:
                fragment.continueButton.setTextColor(Color.parseColor(fragment.settings.getFontColor()));
                break;
            case MotionEvent.ACTION_UP:
                fragment.continueButton.setTextColor(Color.parseColor(fragment.settings.getFontThemeColor()));
                break;
            default:
                fragment.continueButton.setTextColor(Color.parseColor(fragment.settings.getFontThemeColor()));
                break;
        }
        // Returning false leaves the event unconsumed, so the button's click listener still fires.
        return false;
    }
}
