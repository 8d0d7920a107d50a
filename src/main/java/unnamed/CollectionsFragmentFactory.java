/*
 * Builds the collections fragment; build delegates to createFragment, which returns a
 * CollectionsFragmentImpl holding the builder's arguments bundle.
 */
package unnamed;

import org.androidannotations.api.builder.FragmentBuilder;

public class CollectionsFragmentFactory extends FragmentBuilder<CollectionsFragmentFactory, CollectionsFragment> {
    @Override
    public CollectionsFragment build() {
        return createFragment();
    }

    public CollectionsFragment createFragment( ) {
        CollectionsFragment fragment = new CollectionsFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
