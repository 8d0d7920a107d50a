package unnamed;

/**
 * Builds a ProductListFragment whose fragment arguments are the builder's args.
 */
public class ProductListFragmentBuilder extends FragmentFactory {

    @Override
    public Object build() {
        return createFragment();
    }

    public MessageFragment createFragment() {

        ProductListFragment fragment = new ProductListFragment();
        fragment.setArguments(args);
        return fragment;
    }
}
