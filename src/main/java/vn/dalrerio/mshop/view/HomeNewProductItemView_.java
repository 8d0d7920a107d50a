/*
 * Subclass that inflates the new-product tile layout into itself once and binds its
 * DynamicHeightImageView. build returns an instance already passed through onFinishInflate, so
 * bind can be called right away.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;

import com.etsy.android.grid.util.DynamicHeightImageView;

import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;

public final class HomeNewProductItemView_
        extends HomeNewProductItemView
        implements ViewFinder, ViewBindable {

    private final EventBus notifier_ = new EventBus();

    /**
     * Set on the first onFinishInflate, so the layout is inflated only once.
     */
    private boolean initialized_ = false;

    public HomeNewProductItemView_(Context context) {
        super(context);
        initCallbacks();
    }

    public static HomeNewProductItemView build(Context context) {
        HomeNewProductItemView_ instance = new HomeNewProductItemView_(context);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.oss_item_home_new_product, this);
            notifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initCallbacks() {
        EventBus original_ = EventBus.swap(notifier_);
        EventBus.register((ViewBindable) this);
        EventBus.swap(original_);
    }

    @Override
    public void onViewChanged(ViewFinder provider) {
        // The layout's image must be a DynamicHeightImageView, since bind sets its height ratio.
        imageView = ((DynamicHeightImageView) provider.findViewById(R.id.item_product_image_main));
    }
}
