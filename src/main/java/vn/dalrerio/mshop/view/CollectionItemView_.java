/*
 * Subclass that inflates the collection tile layout into itself once and binds the overlay, title
 * and image views. build returns a ready instance by calling onFinishInflate, whose initialized_
 * guard stops a second inflation.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.widget.FrameLayout;
import android.widget.ImageView;

import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;

public final class CollectionItemView_
        extends CollectionItemView
        implements ViewFinder, ViewBindable {

    private final EventBus notifier_ = new EventBus();

    private boolean initialized_ = false;

    public CollectionItemView_(Context context) {
        super(context);
        initCallbacks();
    }

    public static CollectionItemView build(Context context) {
        CollectionItemView_ instance = new CollectionItemView_(context);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        // The first call inflates and notifies so onViewChanged binds the fields; later calls only
        // run the base method.
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.oss_item_collection, this);
            notifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initCallbacks() {
        // swap makes notifier_ current for register, then the previous notifier is restored.
        EventBus original_ = EventBus.swap(notifier_);
        EventBus.register((ViewBindable) this);
        EventBus.swap(original_);
    }

    @Override
    public void onViewChanged(ViewFinder provider) {
        overlayView = ((FrameLayout) provider.findViewById(R.id.collection_overlay));
        titleView = ((CustomTextView) provider.findViewById(R.id.collection_title));
        imageView = ((ImageView) provider.findViewById(R.id.item_product_image_main));
    }
}
