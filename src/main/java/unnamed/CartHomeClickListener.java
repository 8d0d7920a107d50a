/*
 * Leaves the cart for the base activity. NEW_TASK combined with CLEAR_TASK clears the current task
 * first, so pressing back does not return to the cart.
 */
package unnamed;

import android.content.Intent;
import android.view.View;

import vn.dalrerio.mshop.base.BaseActivity_;

class CartHomeClickListener implements View.OnClickListener {

    private final CartFragment fragment;

    CartHomeClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        BaseActivity_.bind(fragment.getActivity())
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .setFromPush(false)
                .start();
    }
}
