/*
 * Builds an intent for UpdateItemCartActivity_ that carries one string extra. It starts the
 * activity for a result from a support fragment, a platform fragment or, with neither, through the
 * inherited launch from the context.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.UpdateItemCartActivity_;

public class UpdateItemCartActivityBuilder
        extends ActivityIntentBuilder<UpdateItemCartActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public UpdateItemCartActivityBuilder(Context context) {
        super(context, UpdateItemCartActivity_.class);
    }
    
    /**
     * getActivity() of a detached fragment is null, which would hand the superclass a null
     * context.
     */
    public UpdateItemCartActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), UpdateItemCartActivity_.class);
        this.fragment = fragment;
    }
    
    public UpdateItemCartActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), UpdateItemCartActivity_.class);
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
     * The key is mData, not data as the parameter is named, and the string is passed on without
     * any check.
     */
    public UpdateItemCartActivityBuilder setData(String data) {
        return super.extra("mData", data);
    }

}
