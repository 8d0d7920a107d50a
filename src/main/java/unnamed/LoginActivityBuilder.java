/*
 * Builds an intent for LoginActivity_ that carries no extras from this class, and starts it from a
 * context, a platform fragment or a support fragment.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.LoginActivity_;

public class LoginActivityBuilder
        extends ActivityIntentBuilder<LoginActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public LoginActivityBuilder(Context context) {
        super(context, LoginActivity_.class);
    }
    
    public LoginActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), LoginActivity_.class);
        this.fragment = fragment;
    }
    
    public LoginActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), LoginActivity_.class);
        this.supportFragment = fragment;
    }
    
    /**
     * Calling startActivityForResult on the fragment sends the result to that fragment's
     * onActivityResult. The Context constructor leaves both fragment fields null, so only the
     * inherited launch is left.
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
