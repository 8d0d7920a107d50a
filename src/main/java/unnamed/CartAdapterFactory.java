package unnamed;

import android.content.Context;

/**
 * Builds the cart adapter by hand instead of by injection: sets the context and then runs init.
 */
public final class CartAdapterFactory {

    private CartAdapterFactory() {
    }

    public static CartCollectionAdapter create(Context context) {
        CartCollectionAdapter adapter = new CartCollectionAdapter();
        adapter.context = context;
        adapter.init();
        return adapter;
    }
}
