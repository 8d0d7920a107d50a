/*
 * Builds an intent that targets AlertDialogActivity_ and starts it from a context, a platform
 * fragment or a support fragment. The chained setter stores the message text as an intent extra
 * through the inherited extra method. startForResult launches through whichever fragment the
 * builder was made from, so the result returns to that fragment.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.AlertDialogActivity_;

public class AlertDialogActivityBuilder
        extends ActivityIntentBuilder<AlertDialogActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public AlertDialogActivityBuilder(Context context) {
        super(context, AlertDialogActivity_.class);
    }
    
    /**
     * The launch context is fragment.getActivity(), which is null while the fragment is not
     * attached to an activity.
     */
    public AlertDialogActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), AlertDialogActivity_.class);
        this.fragment = fragment;
    }
    
    public AlertDialogActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), AlertDialogActivity_.class);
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

    public AlertDialogActivityBuilder setMessage(String mMessage) {
        return super.extra("mMessage", mMessage);
    }

}
