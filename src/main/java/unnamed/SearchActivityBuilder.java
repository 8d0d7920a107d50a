/*
 * Builds an intent for SearchActivity_ that carries no extras of its own, and launches it for a
 * result from the caller it was built with.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.SearchActivity_;

public class SearchActivityBuilder
        extends ActivityIntentBuilder<SearchActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public SearchActivityBuilder(Context context) {
        super(context, SearchActivity_.class);
    }
    
    public SearchActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), SearchActivity_.class);
        this.fragment = fragment;
    }
    
    /**
     * Sets only supportFragment, so startForResult launches through the support fragment; the
     * context is the fragment's activity, which is null when the fragment is detached.
     */
    public SearchActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), SearchActivity_.class);
        this.supportFragment = fragment;
    }
    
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
