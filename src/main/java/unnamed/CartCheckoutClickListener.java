/*
 * Opens the checkout screen and passes it the fragment's current cart as a JSON string.
 */
package unnamed;

import android.view.View;

import vn.dalrerio.mshop.app.CheckoutActivity_;

class CartCheckoutClickListener implements View.OnClickListener {

    private final CartFragment fragment;

    CartCheckoutClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        // cartData is set by loadCart, and showEmpty hides this button when the cart has no items.
        CheckoutActivity_
                .createBuilder(fragment.getActivity())
                .setCartString(fragment.cartData.toJson())
                .start();
    }
}
