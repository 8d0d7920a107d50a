package unnamed;

import android.support.v4.view.ViewPager;

/** What the main screen's tabs report when the page changes. */
public interface PageChangeListener extends ViewPager.OnPageChangeListener {
}
