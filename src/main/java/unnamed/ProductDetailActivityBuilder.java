/*
 * Builds an intent for ProductDetailActivity_ that carries a product handle, an int product id and
 * a float scale as extras under mHandle, mProductId and scale. startForResult launches from the
 * support fragment if one was given, otherwise from the platform fragment, otherwise through the
 * inherited method.
 */
package unnamed;

import android.app.Fragment;
import android.content.Context;

import vn.dalrerio.mshop.app.ProductDetailActivity_;

public class ProductDetailActivityBuilder
        extends ActivityIntentBuilder<ProductDetailActivityBuilder> {
    
    private Fragment fragment;
    private android.support.v4.app.Fragment supportFragment;
    
    public ProductDetailActivityBuilder(Context context) {
        super(context, ProductDetailActivity_.class);
    }
    
    public ProductDetailActivityBuilder(Fragment fragment) {
        super(fragment.getActivity(), ProductDetailActivity_.class);
        this.fragment = fragment;
    }
    
    public ProductDetailActivityBuilder(android.support.v4.app.Fragment fragment) {
        super(fragment.getActivity(), ProductDetailActivity_.class);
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

    public ProductDetailActivityBuilder setHandle(String mHandle) {
        return super.extra("mHandle", mHandle);
    }

    /**
     * Put as an int extra, so reading it back as another numeric type would not find it.
     */
    public ProductDetailActivityBuilder setProductId(int mProductId) {
        return super.extra("mProductId", mProductId);
    }

    /**
     * Put as a float extra, under a key without the m prefix that the other two keys use.
     */
    public ProductDetailActivityBuilder setScale(float scale) {
        return super.extra("scale", scale);
    }

}
