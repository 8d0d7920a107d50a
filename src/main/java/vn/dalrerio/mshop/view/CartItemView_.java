/*
 * Subclass that inflates the cart row layout once into itself and binds its seven child views by
 * id. build constructs the view and calls onFinishInflate, so the views are ready before bind. The
 * initialized_ flag stops a later framework call from inflating again.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.widget.ImageView;
import android.widget.LinearLayout;

import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;

public final class CartItemView_
        extends CartItemView
        implements ViewFinder, ViewBindable {

    private final EventBus notifier_ = new EventBus();

    private boolean initialized_ = false;

    public CartItemView_(Context context) {
        super(context);
        // Registration comes first, so it is in place when onFinishInflate sends its notice.
        initCallbacks();
    }

    public static CartItemView build(Context context) {
        CartItemView_ instance = new CartItemView_(context);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.oss_item_cart, this);
            notifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initCallbacks() {
        // notifier_ is current only while register runs, and the previous notifier is restored
        // afterwards.
        EventBus original_ = EventBus.swap(notifier_);
        EventBus.register((ViewBindable) this);
        EventBus.swap(original_);
    }

    @Override
    public void onViewChanged(ViewFinder provider) {
        // Each lookup casts to a fixed type, so a layout whose id points to another view type
        // fails here with ClassCastException.
        priceView = ((CustomTextView) provider.findViewById(R.id.item_product_price));
        discountView = ((CustomTextView) provider.findViewById(R.id.item_product_old_price));
        container = ((LinearLayout) provider.findViewById(R.id.cart_item_container));
        nameView = ((CustomTextView) provider.findViewById(R.id.item_product_name));
        variantView = ((CustomTextView) provider.findViewById(R.id.item_product_vendor));
        quantityView = ((CustomTextView) provider.findViewById(R.id.item_product_quantity));
        imageView = ((ImageView) provider.findViewById(R.id.item_product_image_main));
    }
}
