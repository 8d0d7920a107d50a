/*
 * Builds the cart fragment as a CartFragmentImpl that carries the builder's arguments bundle;
 * build and createFragment return the same result.
 */
package unnamed;

import org.androidannotations.api.builder.FragmentBuilder;

public class CartFragmentFactory extends FragmentBuilder<CartFragmentFactory, CartFragment> {
    @Override
    public CartFragment build() {
        return createFragment();
    }

    public CartFragment createFragment( ) {
        CartFragment fragment = new CartFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
