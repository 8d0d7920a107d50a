/*
 * Builds an intent for CheckoutActivity_, passing the cart as a single string extra under the key
 * mCartString. The fragment constructors keep a reference so that startForResult can launch from
 * that fragment; otherwise the inherited launch is used.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.CheckoutActivity_;

public class CheckoutActivityBuilder
        extends ActivityIntentBuilder<CheckoutActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public CheckoutActivityBuilder(Context context) {
        super(context, CheckoutActivity_.class);
    }
    
    public CheckoutActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), CheckoutActivity_.class);
        this.fragment = fragment;
    }
    
    public CheckoutActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), CheckoutActivity_.class);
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
     * The cart string is handed to the inherited extra method as is, with no check here, and the
     * returned builder allows further chained calls.
     */
    public CheckoutActivityBuilder setCartString(String mCartString) {
        return super.extra("mCartString", mCartString);
    }

}
