/*
 * Enables pull-to-refresh only while the cart's scroll view sits at its very top, with scrollY
 * equal to 0, and disables it at any other offset.
 */
package unnamed;

import android.view.ViewTreeObserver;

class CartScrollListener implements ViewTreeObserver.OnScrollChangedListener {

    private final CartFragment fragment;

    CartScrollListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onScrollChanged() {
        if (fragment.scrollView.getScrollY() == 0) {
            fragment.refreshLayout.setEnabled( true );
        }
        else {
            fragment.refreshLayout.setEnabled( false );
        }
    }
}
