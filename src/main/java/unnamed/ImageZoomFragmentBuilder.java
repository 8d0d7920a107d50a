/*
 * Builds an ImageZoomFragmentImpl that carries the builder's args as its fragment arguments; build
 * only delegates to createFragment.
 */
package unnamed;

import org.androidannotations.api.builder.FragmentBuilder;

public class ImageZoomFragmentBuilder extends FragmentBuilder<ImageZoomFragmentBuilder, ImageZoomFragment> {

    @Override
    public ImageZoomFragment build() {
        return createFragment();
    }

    public ImageZoomFragment createFragment() {

        ImageZoomFragmentImpl fragment = new ImageZoomFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
