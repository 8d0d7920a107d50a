/*
 * Builds an intent for StaticPageActivity_ with up to five extras: a push flag, the full article
 * text, a title, an int type and an int id. Each setter returns the builder for chaining.
 * startForResult launches through the fragment the builder came from, trying the support fragment
 * first, or else through the inherited method.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.StaticPageActivity_;

public class StaticPageActivityBuilder
        extends ActivityIntentBuilder<StaticPageActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public StaticPageActivityBuilder(Context context) {
        super(context, StaticPageActivity_.class);
    }
    
    public StaticPageActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), StaticPageActivity_.class);
        this.fragment = fragment;
    }
    
    public StaticPageActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), StaticPageActivity_.class);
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
     * Stored under isFromPush, while BaseActivityBuilder uses mIsFromPush for its push flag.
     */
    public StaticPageActivityBuilder setFromPush(boolean isFromPush) {
        return super.extra("isFromPush", isFromPush);
    }

    public StaticPageActivityBuilder setFullArticle(String mFullArticle) {
        return super.extra("mFullArticle", mFullArticle);
    }

    public StaticPageActivityBuilder setTitle(String mTitle) {
        return super.extra("mTitle", mTitle);
    }

    /**
     * mType and id are both int extras, and nothing here checks which values mType may take.
     */
    public StaticPageActivityBuilder setType(int mType) {
        return super.extra("mType", mType);
    }

    public StaticPageActivityBuilder setId(int id) {
        return super.extra("id", id);
    }

}
