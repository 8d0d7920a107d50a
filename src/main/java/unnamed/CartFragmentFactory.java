package unnamed;

public class CartFragmentFactory extends FragmentFactory {
    @Override
    public Object build() {
        return createFragment();
    }

    /**
     * Creates a new CartFragmentImpl on each call, with the factory's arguments attached.
     */
    public CartFragment createFragment( ) {
        CartFragment fragment = new CartFragmentImpl();
        fragment.setArguments(arguments);
        return fragment;
    }
}
