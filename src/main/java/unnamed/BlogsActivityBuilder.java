/*
 * Builds an intent for BlogsActivity_ that carries no extras of its own, and starts it for a
 * result from the context or fragment it was created with.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.BlogsActivity_;

public class BlogsActivityBuilder
        extends ActivityIntentBuilder<BlogsActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public BlogsActivityBuilder(Context context) {
        super(context, BlogsActivity_.class);
    }
    
    public BlogsActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), BlogsActivity_.class);
        this.fragment = fragment;
    }
    
    public BlogsActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), BlogsActivity_.class);
        this.supportFragment = fragment;
    }
    
    /**
     * With neither fragment set, as after the Context constructor, the launch goes to the
     * inherited startForResult; otherwise the support fragment wins over the platform one.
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

}
