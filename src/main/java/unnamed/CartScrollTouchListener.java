package unnamed;

import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;

class CartScrollTouchListener implements View.OnTouchListener {

    private final CartFragment fragment;
    private ViewTreeObserver observer;

    CartScrollTouchListener (CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public boolean onTouch(View view, MotionEvent motionEvent) {

        // Registers the shared scroll listener on the first touch. It registers again on the
        // scroll view's current observer once the cached one is no longer alive (a dead observer
        // throws on any call; its listeners may have been merged into the current one).
        if (observer == null) {
            observer = fragment.scrollView.getViewTreeObserver();
            observer.addOnScrollChangedListener(fragment.scrollChangedListener);
        } else if (!observer.isAlive()) {
            observer = fragment.scrollView.getViewTreeObserver();
            observer.removeOnScrollChangedListener(fragment.scrollChangedListener);
            observer.addOnScrollChangedListener(fragment.scrollChangedListener);
        }
        // Returning false lets the ScrollView still handle the touch and scroll.
        return false;
    }
}
