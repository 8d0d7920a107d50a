/*
 * Opens the edit screen for a cart line by serializing the tapped row's ProductVariant to JSON and
 * passing it to the update activity.
 */
package unnamed;

import android.view.View;
import android.widget.AdapterView;

import vn.dalrerio.mshop.app.UpdateItemCartActivity_;

class CartItemClickListener implements AdapterView.OnItemClickListener {

    private final CartFragment fragment;

    CartItemClickListener(CartFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long rowId) {
        // The adapter must hold ProductVariant items, because any other type makes this cast
        // throw.
        ProductVariant variantData = (ProductVariant) parent.getAdapter().getItem(position);
        UpdateItemCartActivity_
                .newBuilder(fragment.getActivity())
                .setData(variantData.toJson())
                .start();
    }
}
