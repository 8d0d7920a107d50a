/*
 * Builds an intent for CollectionDetailActivity_ that carries a collection id as an int extra
 * under mCollectionId and its display name under mCollectionName. Launching for a result goes
 * through the support fragment when one was given, else through the platform fragment, else
 * through the inherited launch from the context.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.CollectionDetailActivity_;

public class CollectionDetailActivityBuilder
        extends ActivityIntentBuilder<CollectionDetailActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public CollectionDetailActivityBuilder(Context context) {
        super(context, CollectionDetailActivity_.class);
    }
    
    /**
     * This constructor and the support-fragment one take their context from getActivity(), which
     * is null for a detached fragment.
     */
    public CollectionDetailActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), CollectionDetailActivity_.class);
        this.fragment = fragment;
    }
    
    public CollectionDetailActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), CollectionDetailActivity_.class);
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

    /**
     * Stored as an int extra, so it must be read back as an int, not as a long or a string.
     */
    public CollectionDetailActivityBuilder setCollectionId(int mCollectionId) {
        return super.extra("mCollectionId", mCollectionId);
    }

    public CollectionDetailActivityBuilder setCollectionName(String mCollectionName) {
        return super.extra("mCollectionName", mCollectionName);
    }

}
