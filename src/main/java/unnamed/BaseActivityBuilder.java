/*
 * Builds an intent for BaseActivity_ and launches it, carrying two boolean flags as extras under
 * the keys mIsFromPush and mIsFromProductDetail. Each constructor records at most one of the two
 * fragment fields. startForResult checks the support fragment first, then the platform fragment,
 * then falls back to the inherited launch.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.base.BaseActivity_;

public class BaseActivityBuilder
        extends ActivityIntentBuilder<BaseActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public BaseActivityBuilder(Context context) {
        super(context, BaseActivity_.class);
    }
    
    public BaseActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), BaseActivity_.class);
        this.fragment = fragment;
    }
    
    public BaseActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), BaseActivity_.class);
        this.supportFragment = fragment;
    }
    
    /**
     * Launching through a fragment makes Android deliver the result to that fragment's
     * onActivityResult, not just to its host activity.
     */
    @Override
    public void startForResult(int requestCode) {
        if (supportFragment != null) {
            supportFragment.startActivityForResult(intent, requestCode);
        } else {
            if (fragment != null) {
                fragment.startActivityForResult(intent, requestCode);
            } else {
                super.startForResult(requestCode);
            }
        }
    }

    public BaseActivityBuilder setFromPush(boolean mIsFromPush) {
        return super.extra("mIsFromPush", mIsFromPush);
    }

    public BaseActivityBuilder setFromProductDetail(boolean mIsFromProductDetail) {
        return super.extra("mIsFromProductDetail", mIsFromProductDetail);
    }

}
