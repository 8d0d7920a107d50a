/*
 * Shows collections in a staggered grid that loads page after page as the user scrolls. state
 * holds the current page number, and loaded acts as a guard: while it is true, onScroll requests
 * nothing. loaded is set before each load and by an empty page, and cleared when a page arrives.
 * loadCollections fetches a page off the UI thread and passes it to showCollections, which appends
 * its items to the adapter. Scroll callbacks also hide or show the action bar and allow
 * pull-to-refresh only at the top, and tapping an item opens that collection's detail screen.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.LinearLayout;

import com.etsy.android.grid.StaggeredGridView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.app.CollectionDetailActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

/**
 * Fragment for list of Collections
 * */
@EFragment( R.layout.fragment_collections )
public class CollectionsFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * UI Components
     */

    @ViewById(R.id.grid_view)
    StaggeredGridView gridView;

    @ViewById(R.id.empty_collection_text)
    CustomTextView emptyText;

    @ViewById(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    @ViewById(R.id.loadingLayout)
    LinearLayout headerLayout;

    /**
     * Injections
     */

    @Bean
    CollectionAdapter adapter;

    /**
     * Variables
     */

    /**
     * Collections from server
     */
    private CustomCollectionList collectionsData;

    /**
     * Holds the first visible grid position seen at the last scroll-state change; it starts at 0.
     */
    private int lastFirstVisible;

    /**
     * Returns the CollectionsFragmentImpl subclass, which supplies the background loading and
     * main-thread posting.
     */
    public static CollectionsFragment newInstance () {
        return new CollectionsFragmentImpl();
    }


    /**
     * Lifecycle
     * */

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // A tracking failure is printed and does not block the first load.
        try {
            // Track Screen
            Analytics application = (Analytics) getActivity().getApplication();
            Tracker tracker = application.getTracker(TrackerId.APP_TRACKER);
            tracker.setScreenName("Collections Screen");
            tracker.send(new HitBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Page 1 loads with loaded already true, so early scroll callbacks on an empty grid, where
        // 0 + 0 >= 0 holds, do not also request page 2.
        state = 1;
        loaded = true;
        loadCollections(state);
    }

    @AfterViews
    void applyStyles () {
        headerLayout.setBackgroundColor(Color.parseColor(settings.getBgColor()));

        // The host must be an ActionBarActivity, and the bar is shown again each time the views
        // are bound.
        ActionBarActivity actionBar = (ActionBarActivity) getActivity();
        actionBar.getSupportActionBar().show();

        // Grid scrolling and item taps are handled by this fragment, while refresh goes to
        // CollectionsRefreshListener.
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(this);
        refreshLayout.setOnRefreshListener(new CollectionsRefreshListener(this));

        Typeface font = AppPrefs.loadTypeface(
                AppPrefs.getFontFilePath(settings.getFontStyle(), 0, getActivity()), getActivity());

        emptyText.setCustomFont(font);
        emptyText.setTextSize( Float.valueOf(getString(R.string.font_size_subheader)) );
        emptyText.setTextColor(Color.parseColor(settings.getFontColor()));
    }


    /**
     * UI Operations
     */

    /**
     * Render list of Collections: the page is handed in, so a later load can't change it before
     * this runs.
     */
    @UiThread
    void showCollections (CustomCollectionList page) {

        try {
            // Keeps only the latest page, because the adapter is what accumulates the items shown.
            collectionsData = page;

            // Stops a pull-to-refresh spinner as soon as the data arrives, before loadCollections
            // turns loading off as well.
            if ( refreshLayout.isRefreshing() )
                refreshLayout.setRefreshing( false );

            // Reset loaded once the page is here, so onScroll never asks for a page while one loads
            loaded = false;

            // For each non-empty page the items are appended one by one, and the adapter is set on
            // the grid again.
            if (collectionsData.getCustomCollections().size() > 0) {

                emptyText.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);

                for (CustomCollection collection : collectionsData.getCustomCollections()) {
                    adapter.addItem( collection );
                }

                gridView.setAdapter( adapter );


            } else {
                // An empty page sets loaded, which stops onScroll from requesting more pages.
                emptyText.setText(getString(R.string.empty_geneal));
                // Only the text changes here; emptyText's visibility is left alone, and any
                // earlier non-empty page has already hidden it.
                loaded = true;
            }

        } catch ( Exception e ) {
            // Errors are only printed. If one occurs after loaded was cleared, the next scroll to
            // the end requests another page.
            e.printStackTrace();
        }
    }

    /**
     * Show loading
     */
    @UiThread
    void showLoading ( boolean loading ) {
        refreshLayout.setRefreshing( loading );
    }


    /**
     * Background Tasks
     */

    /**
     * Load a page of Collections from server
     */
    @Background
    void loadCollections (int page) {
        // The spinner goes on before the fetch and off after it, whether the page was null, shown
        // or failed.
        showLoading( true );
        try {
            CustomCollectionList collections = sessionManager.fetchCollections( page );
            // A null page is skipped, which leaves loaded true, so no further page is requested
            // until a refresh reloads page 1.
            if ( collections != null ) {
                showCollections( collections );
            }
        } catch ( Exception exc ) {
            exc.printStackTrace();
        }
        showLoading( false );
    }


    /**
     * Grid view event handlers
     */

    @Override
    public void onItemClick(android.widget.AdapterView<?> adapter, View view, int i, long l) {
        // The tapped item's title and id are passed to the detail screen; a wrong item type or a
        // failed start is printed and ignored.
        try {
            // Selected collection
            CustomCollection collectionData = (CustomCollection) adapter.getAdapter().getItem(i);

            // Start Activity
            CollectionDetailActivity_.intent(getActivity())
                    .setCollectionName( collectionData.getTitle() )
                    .setCollectionId( collectionData.getId() )
                    .start();
        } catch ( Exception e ) {
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged (AbsListView absListView, int i) {
        // Compares the new first visible position with the last one. Going from 3 to 5 hides the
        // action bar, going from 5 to 3 shows it, and an equal value leaves it unchanged.
        final int currentFirstVisible = gridView.getFirstVisiblePosition();
        ActionBarActivity actionBar = (ActionBarActivity) getActivity();
        if (currentFirstVisible > lastFirstVisible) {
            actionBar.getSupportActionBar().hide();
        } else if (currentFirstVisible < lastFirstVisible) {
            actionBar.getSupportActionBar().show();
        }
        lastFirstVisible = currentFirstVisible;
    }

    @Override
    public void onScroll (AbsListView view, int firstVisible, int visibleItemCount, int totalItemCount) {

        // Fires when the last visible item is the last loaded one. With 10 first, 6 visible and 16
        // total, 10 + 6 >= 16 asks for the next page.
        if (!loaded && (firstVisible + visibleItemCount >= totalItemCount)) {
            // End has been reached, load more data
            loaded = true;
            // The page number advances only here and is reset to 1 by a refresh, so pages are
            // requested in the order 1, 2, 3 and so on.
            state++;
            loadCollections( state );
        }

        // With no children there is no offset to read, so refresh stays enabled.
        if ( gridView == null || gridView.getChildCount() == 0 ) {
            // Init with enabled
             refreshLayout.setEnabled( true );
        } else {
            // Refresh is allowed only when the first attached child's top is at or below the
            // grid's top edge; any negative offset disables it.
            int top = gridView.getChildAt(0).getTop();
            if (top >= 0) {
                // Page top
                refreshLayout.setEnabled( true );
            }
            else {
                refreshLayout.setEnabled( false );
            }
        }
    }
}
