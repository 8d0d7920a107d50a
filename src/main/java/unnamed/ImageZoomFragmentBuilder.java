package unnamed;

/**
 * Creates the Impl subclass and attaches args as its fragment arguments.
 */
public class ImageZoomFragmentBuilder extends FragmentFactory {

    @Override
    public Object build() {
        return createFragment();
    }

    public ImageZoomFragment createFragment() {

        ImageZoomFragmentImpl fragment = new ImageZoomFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
