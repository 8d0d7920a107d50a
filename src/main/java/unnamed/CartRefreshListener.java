/*
 * Handles pull-to-refresh for the cart by hiding the overlay and reloading.
 */
package unnamed;

import android.view.View;

class CartRefreshListener implements RefreshCallback {

    private final CartFragment fragment;

    CartRefreshListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh () {
        fragment.overlayView.setVisibility(View.GONE);
        // Cleared first because showCart adds the reloaded items to this same adapter.
        fragment.adapter.clear();
        fragment.loadCart();
    }
}
