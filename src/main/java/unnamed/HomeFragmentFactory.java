package unnamed;

import android.os.Bundle;

/**
 * Builds a HomeFragmentImpl carrying the factory's arguments.
 */
public class HomeFragmentFactory extends FragmentFactory {

	@Override
	public Object build() {
		return createFragment();
	}

	public HomeFragment createFragment() {
		HomeFragmentImpl fragment_ = new HomeFragmentImpl();
		Bundle args_ = args;
		fragment_.setArguments(args_);
		return fragment_;
	}

}
