/*
 * Subclass that inflates the blog row layout into itself once and binds titleView and contentView.
 * build is how to get a ready instance, because it calls onFinishInflate, which does the
 * inflating.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;

import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;

public final class BlogsItemView_
        extends BlogsItemView
        implements ViewFinder, ViewBindable {

    private final EventBus notifier_ = new EventBus();

    /**
     * Keeps the layout from being inflated twice when build and the framework both call
     * onFinishInflate.
     */
    private boolean initialized_ = false;

    public BlogsItemView_(Context context) {
        super(context);
        initCallbacks();
    }

    public static BlogsItemView build(Context context) {
        BlogsItemView_ instance = new BlogsItemView_(context);
        instance.onFinishInflate();
        return instance;
    }


    @Override
    public void onFinishInflate() {
        if (!initialized_) {
            initialized_ = true;
            inflate(getContext(), R.layout.oss_item_blogs, this);
            notifier_.notifyViewChanged(this);
        }
        super.onFinishInflate();
    }

    private void initCallbacks() {
        // register runs with notifier_ swapped in, and the earlier notifier is restored
        // afterwards.
        EventBus original_ = EventBus.swap(notifier_);
        EventBus.register((ViewBindable) this);
        EventBus.swap(original_);
    }

    @Override
    public void onViewChanged(ViewFinder provider) {
        titleView = ((CustomTextView) provider.findViewById(R.id.item_blog_title));
        contentView = ((CustomTextView) provider.findViewById(R.id.item_blog_content));
    }
}
