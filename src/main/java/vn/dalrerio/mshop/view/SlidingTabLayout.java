/*
 * setViewPager does all the building. It clears the strip, adds one weighted tab per adapter page,
 * and installs an internal page listener that updates the selection before forwarding each event.
 * Tabs are inflated there from the stored layout id, so setCustomTabView must come first with a
 * valid layout, and the pager must already have an adapter. Page-count changes made later show up
 * only when setViewPager is called again.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.TextView;

/**
 * A row of tabs over a ViewPager, one per page, each showing the adapter's page title. A tap
 * selects that page; the selected tab follows the pager, and the pager's page changes go on to
 * the listener set with setOnPageChangeListener.
 */
public class SlidingTabLayout extends HorizontalScrollView {

    private final LinearLayout tabStrip;
    private int tabViewLayoutId;
    private int tabViewTextViewId;
    private ViewPager viewPager;
    private ViewPager.OnPageChangeListener pageChangeListener;

    public SlidingTabLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        // With fill viewport on, the strip stretches to the scroll view's width, so the weighted
        // tabs share the width when they fit.
        setFillViewport(true);
        setHorizontalScrollBarEnabled(false);
        tabStrip = new LinearLayout(context);
        addView(tabStrip, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
    }

    /** Each tab is inflated from layoutResId; textViewId 0 means the layout's root is the TextView. */
    public void setCustomTabView(int layoutResId, int textViewId) {
        tabViewLayoutId = layoutResId;
        tabViewTextViewId = textViewId;
    }

    public void setOnPageChangeListener(ViewPager.OnPageChangeListener listener) {
        pageChangeListener = listener;
    }

    public void setViewPager(ViewPager pager) {
        // Clearing first keeps a repeated call from piling up a second set of tabs.
        tabStrip.removeAllViews();
        viewPager = pager;
        if (pager == null) {
            return;
        }
        // The listener reads pageChangeListener at each event, so setOnPageChangeListener can be
        // called before or after setViewPager.
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float offset, int offsetPixels) {
                if (pageChangeListener != null) pageChangeListener.onPageScrolled(position, offset, offsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                selectTab(position);
                if (pageChangeListener != null) pageChangeListener.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                if (pageChangeListener != null) pageChangeListener.onPageScrollStateChanged(state);
            }
        });
        PagerAdapter adapter = pager.getAdapter();
        for (int i = 0; i < adapter.getCount(); i++) {
            // Inflating with tabStrip as parent but attachToRoot false lets the layout's params be
            // resolved, while the view is added below with weighted params.
            View tab = LayoutInflater.from(getContext()).inflate(tabViewLayoutId, tabStrip, false);
            // If the root is used and it is not a TextView, the cast throws.
            TextView title = (TextView) (tabViewTextViewId == 0 ? tab : tab.findViewById(tabViewTextViewId));
            title.setText(adapter.getPageTitle(i));
            // Width 0 with weight 1 splits the strip evenly. For example, three tabs in a 900 px
            // strip get 300 px each.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(0, LayoutParams.MATCH_PARENT, 1);
            // Each click listener captures its own final copy of the index, so tab 2 always
            // selects page 2.
            final int position = i;
            tab.setOnClickListener(new OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Changing the current item makes the pager fire onPageSelected, which updates
                    // the selected tab through the listener above.
                    viewPager.setCurrentItem(position);
                }
            });
            tabStrip.addView(tab, params);
        }
        // No onPageSelected event comes for the page already showing, so the first selection is
        // set here by hand.
        selectTab(pager.getCurrentItem());
    }

    private void selectTab(int position) {
        for (int i = 0; i < tabStrip.getChildCount(); i++) {
            // Every child is updated, so at most one tab is selected and the earlier one is
            // cleared.
            tabStrip.getChildAt(i).setSelected(i == position);
        }
        // getChildAt gives null for a position out of range, such as current item 0 with no pages,
        // so the scroll is skipped.
        View selected = tabStrip.getChildAt(position);
        if (selected != null) {
            smoothScrollTo(selected.getLeft(), 0);
        }
    }
}
