/*
 * Shows one collection's products in a grid that loads page by page as the user scrolls and
 * reloads from page 1 on pull-to-refresh. The theme is read before the views exist. setupViews
 * then styles the toolbar and asks for page 1. loadPage fetches off the UI thread and hands each
 * non-null page to showResults on the UI thread, which appends the page to the adapter. The fields
 * page, endReached and hasLoaded are shared by onScroll, showResults and the refresh listener, and
 * they gate paging so onScroll requests the next page once for each page that arrives.
 */
package vn.dalrerio.mshop.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.GridView;
import android.widget.LinearLayout;

import java.util.Iterator;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.EventBuilder;
import unnamed.HitBuilder;
import unnamed.HomeProductAdapter;
import unnamed.Product;
import unnamed.ProductImage;
import unnamed.ProductList;
import unnamed.RefreshCallback;
import unnamed.ShopConfig;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

@EActivity(R.layout.activity_collection_products)
public class CollectionDetailActivity extends ActionBarActivity implements AbsListView.OnScrollListener,
        AdapterView.OnItemClickListener {

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    @ViewById(R.id.collection_gv)
    GridView gridView;

    @ViewById(R.id.collection_empty_msg)
    CustomTextView emptyText;

    @ViewById(R.id.ll_main)
    LinearLayout container;

    @ViewById(R.id.collection_swipe)
    SwipeRefreshLayout swipeRefresh;

    @Bean
    HomeProductAdapter adapter;

    @Bean
    ShopRepository dataService;

    @Extra
    public int collectionId;

    @Extra
    public String collectionName;;

    /**
     * Read once in loadSettings and used for the background, toolbar and empty-message colours and
     * fonts.
     */
    private ShopConfig theme;
    /**
     * Holds only the last page shown; each showResults call replaces it rather than adding to it.
     */
    private ProductList result;

    /**
     * Number of the last page requested: setupViews and refresh set it to 1, and onScroll raises
     * it by one before each request.
     */
    int page;

    /**
     * While true, onScroll requests nothing. It is set when a request is made, when a later page
     * is empty and on refresh, and it is cleared when a page arrives.
     */
    private boolean endReached;
    /**
     * False until the first page arrives, so scroll callbacks on the still-empty grid cannot start
     * paging.
     */
    private boolean hasLoaded;

    @AfterInject
    void loadSettings() {
        // Runs before onCreate's body and before setupViews, so theme is already set when the
        // views are styled.
        dataService.loadConfig();
        theme = AppPrefs.getAppConfig(this);
    }
    
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        // Get tracker.
        try {
            // collectionId is already read from the extras at this point, so the event label
            // carries the real id. Any tracking failure is only printed, and the screen still
            // opens.
            Tracker t = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
            t.setScreenName("Collection details Screen");
            t.send(new HitBuilder().build());

            t.send(new EventBuilder().setCategory("Most view Collection").setAction("View Collection")
                    .setLabel(String.valueOf(collectionId)).build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reverse slide that pairs with the transition set in onCreate.
        this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @SuppressWarnings("deprecation")
    @AfterViews
    public void setupViews() {
        container.setBackgroundColor(Color.parseColor(theme.getBgColor()));
        toolbar.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
        CustomTextView titleText = (CustomTextView) toolbar.findViewById(R.id.toolbar_title);
        titleText.setText(collectionName);
        Typeface tf = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(AppPrefs.getAppConfig(this).getFontStyle(), 0, this), this);
        titleText.setCustomFont(tf);
        titleText.setTextSize(Float.valueOf(getString(R.string.template_large_label)));
        titleText.setTextColor(Color.parseColor(AppPrefs.getAppConfig(this).getFontThemeColor()));

        // The toolbar becomes the action bar with the Up arrow shown and the built-in title
        // hidden, because titleText carries the title.
        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        gridView.setOnScrollListener(this);
        gridView.setOnItemClickListener(this);
        // page must be set before loadPage, since onScroll increments it from here.
        page = 1;
        loadPage(page);
    }

    /** The page and its number are handed in, so a later load can't change them before this runs. */
    @UiThread
    void showResults(ProductList products, int pageNumber) {
        result = products;
        if (swipeRefresh.isRefreshing()) {
            swipeRefresh.setRefreshing(false);
        }
        // Paging reopens only once the page is here, so onScroll never asks for a page while one loads.
        hasLoaded = true;
        // Cleared on every non-null page, even an empty one; the else branch below sets it again
        // when a later page is empty.
        endReached = false;
        if (result.getProducts().size() > 0) {
            swipeRefresh.setVisibility(View.VISIBLE);
            emptyText.setVisibility(View.GONE);
            // Items are appended, so earlier pages stay in the grid; only the refresh listener
            // clears the adapter.
            for (Product product : result.getProducts()) {
                adapter.addItem(product);
            }

            adapter.setShowPrice(false);
            // Set once: setting it again would scroll the grid back to the top.
            if (gridView.getAdapter() == null) gridView.setAdapter(adapter);
            adapter.notifyDataSetChanged();
            // Replaced with each non-empty page. It empties the grid, blocks paging through
            // endReached until page 1 arrives again, and reloads from page 1.
            swipeRefresh.setOnRefreshListener(new RefreshCallback() {

                @Override
                public void onRefresh() {
                    adapter.clear();
                    page = 1;
                    endReached = true;
                    loadPage(page);
                }
            });

        } else {
            // An empty later page ends paging: if page 3 comes back empty, endReached stays true
            // and page 4 is never asked for. An empty page 1 instead hides the grid and shows the
            // styled no-product message.
            if (pageNumber > 1) {
                endReached = true;
            } else {
                gridView.setVisibility(View.GONE);
                emptyText.setVisibility(View.VISIBLE);
                Typeface tf = AppPrefs.loadTypeface(
                        AppPrefs.getFontFilePath(theme.getFontStyle(), 0, this), this);
                emptyText.setCustomFont(tf);
                emptyText.setTextSize(Float.valueOf(getString(R.string.template_smaller_text)));
                emptyText.setTextColor(Color.parseColor(theme.getFontColor()));
            }
            emptyText.setText(getString(R.string.no_product));
        }
    }

    @UiThread
    void setRefreshing(boolean refresh) {
        swipeRefresh.setRefreshing(refresh);
    }

    @Background
    void loadPage(int page) {
        // The spinner is turned on before the fetch and off after it, whether the fetch returned a
        // page, returned null or threw. A null page leaves the grid unchanged.
        setRefreshing(true);
        try {
            // page here is the parameter, not the field of the same name.
            ProductList products = dataService.fetchProductsByCollection(collectionId, page);
            if (products != null) {
                showResults(products, page);
            }

        } catch (Exception ex) {
            // The failure message is shown as a toast, and page and the paging flags keep their
            // values.
            dataService.showToast(ex.getMessage());
        }
        setRefreshing(false);
    }

    @Override
    public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
        // The product comes from the grid's adapter at the tapped position.
        Product product = (Product) parent.getAdapter().getItem(position);
        // Size of the first image whose width and height are both known
        float width = 0;
        float height = 0;
        Iterator<ProductImage> iter = product.getImages().iterator();
        while (iter.hasNext()) {
            ProductImage element = iter.next();
            if (element.getWidth() != 0 && element.getHeight() != 0) {
                width = element.getWidth();
                height = element.getHeight();
                break;
            }
        }
        // The ratio is height over width of the first image with both sizes set. For example, 800
        // wide and 1200 high gives 1.5, which is passed to the detail screen as its scale.
        float ratio = height / width;
        ProductDetailActivity_.builderFor(this).setHandle(product.getHandle())
                .setProductId(product.getId()).setScale(ratio).start();
    }

    @Override
    public void onScrollStateChanged(AbsListView view, int scrollState) {
    }

    @Override
    public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount,
                         int totalItemCount) {
        if (!endReached) {
            if (hasLoaded) {
                // Fires when the last visible cell reaches the item count. For example, first 8,
                // visible 4 and total 12 gives 12 >= 12, so page 2 becomes page 3. Before any
                // load, 0 + 0 >= 0 would also pass, which is why hasLoaded is checked first.
                if (firstVisibleItem + visibleItemCount >= totalItemCount) {
                    endReached = true;
                    // Add more items
                    page++;
                    loadPage(page);
                }
            }
        }

        // Pull-to-refresh is enabled only while the first row's top is at or below the grid's top
        // edge, so it cannot steal a scroll-up gesture. An empty grid counts as 0, which leaves it
        // enabled.
        int topRowVerticalPosition =
                (gridView == null || gridView.getChildCount() == 0)
                        ? 0
                        : gridView.getChildAt(0).getTop();
                        swipeRefresh.setEnabled(topRowVerticalPosition >= 0);

    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        int id = item.getItemId();
        if (id == android.R.id.home) {
            finish();
        }
        // Returns true for every item; only Home has an effect, and it closes the screen.
        return true;
    }
}
