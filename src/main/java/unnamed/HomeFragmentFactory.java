/*
 * Creates HomeFragmentImpl instances carrying the arguments the inherited builder gathered; build
 * simply delegates to createFragment.
 */
package unnamed;

import android.os.Bundle;

import org.androidannotations.api.builder.FragmentBuilder;

public class HomeFragmentFactory extends FragmentBuilder<HomeFragmentFactory, HomeFragment> {

	@Override
	public HomeFragment build() {
		return createFragment();
	}

	public HomeFragment createFragment() {
		HomeFragmentImpl fragment_ = new HomeFragmentImpl();
		Bundle args_ = args;
		fragment_.setArguments(args_);
		return fragment_;
	}

}
