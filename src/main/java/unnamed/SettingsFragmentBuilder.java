/*
 * Builds a SettingsFragmentImpl that carries the builder's args as its fragment arguments; build
 * only delegates to createFragment.
 */
package unnamed;

import org.androidannotations.api.builder.FragmentBuilder;

public class SettingsFragmentBuilder extends FragmentBuilder<SettingsFragmentBuilder, SettingsFragment> {

    @Override
    public SettingsFragment build() {
        return createFragment();
    }

    public SettingsFragment createFragment() {

        SettingsFragmentImpl fragment = new SettingsFragmentImpl();
        fragment.setArguments(args);
        return fragment;
    }
}
