package unnamed;

public class CollectionsFragmentFactory extends FragmentFactory {
    @Override
    public Object build() {
        return createFragment();
    }

    /**
     * Creates a new CollectionsFragmentImpl on each call, with the factory's arguments attached.
     */
    public CollectionsFragment createFragment( ) {
        CollectionsFragment fragment = new CollectionsFragmentImpl();
        fragment.setArguments(arguments);
        return fragment;
    }
}
