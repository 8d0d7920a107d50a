/*
 * Builds an intent for SplashScreenActivity_ whose one extra in this class is a boolean under
 * isFailedToLogin. The builder remembers the support or platform fragment it was built from.
 * startForResult launches through that fragment so the result comes back to it, and falls back to
 * the inherited launch when neither is set.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.SplashScreenActivity_;

public class SplashScreenActivityBuilder
        extends ActivityIntentBuilder<SplashScreenActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public SplashScreenActivityBuilder(Context context) {
        super(context, SplashScreenActivity_.class);
    }
    
    public SplashScreenActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), SplashScreenActivity_.class);
        this.fragment = fragment;
    }
    
    public SplashScreenActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), SplashScreenActivity_.class);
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
     * The key is exactly isFailedToLogin, the same text as the parameter, with no m prefix.
     */
    public SplashScreenActivityBuilder setFailedToLogin(boolean isFailedToLogin) {
        return super.extra("isFailedToLogin", isFailedToLogin);
    }

}
