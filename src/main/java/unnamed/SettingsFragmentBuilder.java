package unnamed;

/**
 * Creates the Impl subclass and attaches args as its fragment arguments.
 */
public class SettingsFragmentBuilder extends FragmentFactory {

    @Override
    public Object build() {
        return createFragment();
    }

    public SettingsFragment createFragment() {

        SettingsFragmentImpl fragment = new SettingsFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
