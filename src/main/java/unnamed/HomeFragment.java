/*
 * Shows a paged, staggered grid of home products under banner headers for custom collections, and
 * loads more pages as the user nears the end. onCreate starts page 1 on a background thread
 * through loadPage. loadPage hands each fetched page to populateGrid on the UI thread, which
 * builds the banners once, appends the products to the adapter and installs the pull-to-refresh
 * handler. The inherited state field holds the current page number, and loaded works as a busy
 * flag: while it is true, onScroll requests nothing. Item clicks open product details and banner
 * clicks open collection details.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Point;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.view.Display;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.etsy.android.grid.StaggeredGridView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.app.CollectionDetailActivity_;
import vn.dalrerio.mshop.app.ProductDetailActivity_;
import vn.dalrerio.mshop.app.SearchActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

@EFragment(value = R.layout.home_fragment)
public class HomeFragment extends BaseFragment implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener {

    /**
     * First visible grid position at the last scroll-state change, compared with the new one to
     * decide whether the action bar hides or shows.
     */
    private int lastFirstVisible;
    /**
     * Set once the banner headers are in the grid, so later pages and refreshes do not add them
     * again.
     */
    private boolean headerAdded;
    /**
     * Most recently received page; replaced on every load.
     */
    private CatalogResponse homeData;
    @ViewById(value = R.id.grid_view)
    StaggeredGridView gridView;
    @ViewById(value = R.id.empty_view)
    CustomTextView emptyView;
    @ViewById(value = R.id.pull_refresh)
    SwipeRefreshLayout refreshLayout;
    @Bean
    HomeProductAdapter adapter;
    /**
     * Returns the generated subclass, which supplies the injection, view binding and thread
     * dispatch that these methods rely on.
     */
    public static HomeFragment newInstance() {
        return new HomeFragmentImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setHasOptionsMenu(true);
        try {
            // Get tracker.
            Tracker t = ((Analytics) getActivity().getApplication()).getTracker(
                    TrackerId.APP_TRACKER);
            // Set screen name.
            t.b("Home Screen");
            // Send a screen view.
            t.a(new HitBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Starts at page 1 with the busy flag raised, so the scroll listener cannot request a
        // second page before the first arrives.
        state = 1;
        loaded = true;
        loadPage(state);
    }

    @AfterViews
    void setupViews() {
        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(this);
        Typeface tf = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(settings.getFontStyle(), 0, getActivity()), getActivity());
        emptyView.setCustomFont(tf);
        // The size is stored as a string resource and parsed to a float, so the resource must hold
        // a plain number.
        emptyView.setTextSize(Float.valueOf(getString(R.string.normal_text_size)));
        emptyView.setTextColor(Color.parseColor(settings.getFontColor()));
    }

    @UiThread
    void showRefreshing(boolean isRefresh) {
        refreshLayout.setRefreshing(isRefresh);
    }

    @Background
    void loadPage(int pageIndex) {
        // Runs off the UI thread; the refresh indicator and grid updates are posted to the UI
        // thread.
        showRefreshing(true);
        try {
            // A null page is ignored and leaves loaded true, so no further page is requested until
            // a refresh; a thrown exception is shown as a toast with the same effect on loaded.
            CatalogResponse page = sessionManager.fetchHome(pageIndex);
            if (page != null) {
                populateGrid(page);
            }
        } catch (Exception e) {
            sessionManager.showToast(e.getMessage());
        }
        // Reached whether the fetch succeeded or threw, because the catch above swallows the
        // exception.
        showRefreshing(false);
    }

    /** The page is handed in, so a later load can't change it before this runs. */
    @UiThread
    void populateGrid(CatalogResponse page) {
        try {
            homeData = page;
            if (refreshLayout.isRefreshing()) {
                refreshLayout.setRefreshing(false);
            }
            // Cleared only once the page is here, so onScroll never asks for a page while one loads.
            loaded = false;
            // An empty page shows the no-result text and raises loaded again, so scrolling stops
            // asking for pages past the end; only a refresh resets it.
            if (this.homeData.getProducts().size() > 0) {
                emptyView.setVisibility(View.GONE);
                gridView.setVisibility(View.VISIBLE);
            } else {
                emptyView.setText(getString(R.string.no_result));
                loaded = true;
                return;
            }
            // Banners are inflated from the first non-empty page, one header per custom collection
            // in list order.
            if (!headerAdded) {
                for (CustomCollection collection : homeData.getCustomCollections()) {
                    View header = LayoutInflater.from(getActivity()).inflate(R.layout.home_banner, null);
                    ImageView image = (ImageView) header.findViewById(R.id.banner_image_view);
                    CustomTextView title = (CustomTextView) header.findViewById(R.id.banner_title);
                    FrameLayout overlay = (FrameLayout) header.findViewById(R.id.banner_layout);
                    overlay.setBackgroundColor(Color.parseColor(settings.getBgColor()));
                    // Alpha 70 out of 255 turns the settings background color into a translucent
                    // tint over the banner image.
                    overlay.getBackground().setAlpha(70);
                    if (collection.getImage() != null) {
                        Glide.with(getActivity()).load(collection.getImage().getSrc()).asBitmap().placeholder(R.drawable.placeholder).error(R.drawable.placeholder).into(image);
                        // Sizing happens only when both image dimensions are known; otherwise the
                        // header keeps its inflated layout size.
                        if (collection.getImage().getHeight() != 0 && collection.getImage().getWidth() != 0) {
                            Display display = getActivity().getWindowManager().getDefaultDisplay();
                            Point size = new Point();
                            display.getSize(size);
                            float height = collection.getImage().getHeight() / collection.getImage().getWidth();
                            int width = size.x;
                            // The height is the image ratio times the screen width, halved: a
                            // ratio of 1 on a 1080-pixel-wide screen gives 1080, then 540.
                            int desireHeight = (int) (height * width)/2;
                            header.setLayoutParams(new LinearLayout.LayoutParams(width, desireHeight));
                        }
                    }
                    if (collection.getTitle() != null) {
                        title.setText(collection.getTitle());
                        title.setCustomFont(
                                AppPrefs.loadTypeface(
                                        AppPrefs.getFontFilePath(settings.getFontStyle(), 1, getActivity()),
                                        getActivity()
                                ));
                        title.setTextSize(Float.valueOf(getString(R.string.medium_text_size)));
                        title.setTextColor(Color.parseColor(AppPrefs.getAppConfig(getActivity()).getFontThemeColor()));
                        title.setAllCaps(true);
                    }
                    // The collection travels on the view's tag, and the click handler reads it
                    // back to open that collection's detail screen with its title and id.
                    header.setTag(collection);
                    header.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            CustomCollection collection = (CustomCollection) v.getTag();
                            CollectionDetailActivity_.intent(getActivity())
                                    .setCollectionName(collection.getTitle())
                                    .setCollectionId(collection.getId())
                                    .start();
                        }
                    });
                    gridView.addHeaderView(header);
                }
                headerAdded = true;
            }
            // Products are appended to what the adapter already holds, so pages accumulate until a
            // refresh clears the adapter.
            for (Product product : homeData.getProducts()) {
                adapter.addItem(product);
            }
            adapter.setShowPrice(true);
            gridView.setAdapter(adapter);
            // A refresh empties the adapter and restarts from page 1 with the busy flag raised, as
            // onCreate does; the banner headers stay because headerAdded remains true.
            refreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
                @Override
                public void onRefresh() {
                    adapter.clear();
                    state = 1;
                    loaded = true;
                    loadPage(state);
                }
            });
        } catch (Exception e) {
            sessionManager.showToast(e.getMessage());
        }
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View viewID, int position, long id) {
        try {
            Product product = (Product) parent.getAdapter().getItem(position);
            float height = 0;
            float width = 0;
            // The first image whose width and height are both nonzero supplies the ratio passed as
            // the detail screen's scale: 800 high by 400 wide gives 2.
            for (ProductImage image : product.getImages()) {
                if (image.getWidth() != 0 && image.getHeight() != 0) {
                    width = image.getWidth();
                    height = image.getHeight();
                    break;
                }
            }
            float aspectRatio = height / width;
            ProductDetailActivity_
                    .builderFor(getActivity())
                    .setHandle(product.getHandle())
                    .setProductId(product.getId())
                    .setScale(aspectRatio).start();
        } catch (Exception e) {
            // Any exception is only logged, so a failed click opens nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
        // Compares first visible positions: moving from 3 to 5 hides the action bar, 5 to 3 shows
        // it, and an unchanged position leaves it alone.
        int m = gridView.getFirstVisiblePosition();
        if (m > lastFirstVisible) {
            ((ActionBarActivity) getActivity()).getSupportActionBar().hide();
        } else if (m < lastFirstVisible) {
            ((ActionBarActivity) getActivity()).getSupportActionBar().show();

        }
        lastFirstVisible = m;
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
        if (!loaded) {
            // Fires when the last visible item reaches the total: first 10, 6 visible, 16 total
            // gives 16 >= 16, so state advances and loaded is raised before the load starts.
            if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                loaded = true;
                state++;
                loadPage(state);
            }
        }
        // Pull-to-refresh is enabled only while the top child is not scrolled above the grid's top
        // edge, or the grid is empty, so a downward drag mid-list scrolls instead of refreshing.
        int topRowVerticalPosition = (gridView == null || gridView.getChildCount() == 0) ? 0 : gridView.getChildAt(0).getTop();
        refreshLayout.setEnabled(topRowVerticalPosition >= 0);
    }

    @Override
    public void onCreateOptionsMenu(Menu menu, MenuInflater inflater) {
        super.onCreateOptionsMenu(menu, inflater);
        inflater.inflate(R.menu.main, menu);
        // The first menu item's icon is tinted by multiplying it with the configured theme font
        // color.
        menu.getItem(0).getIcon().setColorFilter(Color.parseColor(settings.getFontThemeColor()), PorterDuff.Mode.MULTIPLY);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.action_search) {
            SearchActivity_.builderFor(this).start();
        }
        // Returns true for every item, so selections other than search are consumed as well.
        return true;
    }
}
