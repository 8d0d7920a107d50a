/*
 * Drives the Home and Catalogue tabs, the collection detail and the search screens with touch
 * events and clicks, after storing the shop config as the splash does. Helpers find a tab's
 * fragment, read the adapter's items, synthesize drags and call the refresh listener by
 * reflection. settle runs after each gesture or refresh before results are read. Tests cover
 * scroll paging, hiding the action bar, a refresh resetting to page one, a refresh racing a page
 * load, and reused rows dropping old content.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.support.v4.app.Fragment;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.Adapter;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.WrapperListAdapter;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

import unnamed.BaseFragment;
import unnamed.CollectionAdapter;
import unnamed.CollectionsFragment;
import unnamed.CustomCollection;
import unnamed.HomeFragment;
import unnamed.HomeProductAdapter;
import unnamed.MainThreadShopRepository;
import unnamed.Product;
import vn.dalrerio.mshop.app.CollectionDetailActivity_;
import vn.dalrerio.mshop.app.ProductDetailActivity_;
import vn.dalrerio.mshop.app.SearchActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

/** Home and Catalogue tabs, a collection's products and the search, against the stand-in shop's 9 products. */
public class BrowseJobsTest extends ShopJobTest {
    /**
     * The first page's six handles in server order; ALL adds page 2's three.
     */
    private static final List<String> PAGE_ONE = Arrays.asList("classic-tee", "linen-shirt", "denim-jacket",
            "running-shoe", "leather-boot", "canvas-sneaker");
    private static final List<String> ALL = Arrays.asList("classic-tee", "linen-shirt", "denim-jacket",
            "running-shoe", "leather-boot", "canvas-sneaker", "wool-scarf", "leather-belt", "canvas-tote");

    /** Stores the shop config as the splash screen does before any of these screens opens. */
    private MainThreadShopRepository storeConfig() {
        // This uses the same order as ShopRepositoryTest's setUp. One test also uses the returned
        // repository to fetch results directly.
        MainThreadShopRepository repo = MainThreadShopRepository.create(app);
        repo.loadConfig();
        repo.fetchConfig();
        return repo;
    }

    private BaseActivity_ openTabs() throws InterruptedException {
        storeConfig();
        return open(BaseActivity_.class, new Intent(app, BaseActivity_.class));
    }

    /**
     * Returns the first fragment of the given type. Failing with an AssertionError reports a
     * missing tab at once rather than as a null later.
     */
    private <T> T tab(BaseActivity_ tabs, Class<T> type) {
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(fragment)) return type.cast(fragment);
        }
        throw new AssertionError("no " + type.getSimpleName());
    }

    /** The handles (or collection titles) the grid's adapter holds, headers left out. */
    private static List<String> items(AdapterView<?> grid) {
        List<String> out = new ArrayList<>();
        Adapter adapter = grid.getAdapter();
        // A null adapter yields an empty list. Any item that is neither a Product nor a
        // CustomCollection is skipped.
        for (int i = 0; adapter != null && i < adapter.getCount(); i++) {
            Object item = adapter.getItem(i);
            if (item instanceof Product) out.add(((Product) item).getHandle());
            if (item instanceof CustomCollection) out.add(((CustomCollection) item).getTitle());
        }
        return out;
    }

    /** A finger drag by dy pixels over the view (negative: towards the top, scrolling down). */
    private static void drag(View view, float dy) {
        float x = view.getWidth() / 2f;
        // The drag starts 10 px in from the edge the finger moves away from, so the whole dy fits
        // in the view: a drag of -400 starts at height - 10.
        float y = dy < 0 ? view.getHeight() - 10 : 10;
        long t = SystemClock.uptimeMillis();
        view.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, x, y, 0));
        // Ten moves 16 ms apart spread dy evenly: for dy = -400 each step is 40 px further up, and
        // the up event comes at 176 ms, 16 ms after the last move.
        for (int step = 1; step <= 10; step++) {
            view.dispatchTouchEvent(MotionEvent.obtain(t, t + 16 * step, MotionEvent.ACTION_MOVE, x, y + dy * step / 10, 0));
        }
        view.dispatchTouchEvent(MotionEvent.obtain(t, t + 176, MotionEvent.ACTION_UP, x, y + dy, 0));
    }

    /**
     * Pulls the layout down, then calls its listener as the widget does when its spinner animation
     * ends (the host's view animations don't report that end to the view).
     */
    private static void pullToRefresh(SwipeRefreshLayout layout) throws Exception {
        drag(layout, 300);
        // The drag alone must set the layout refreshing before the listener is called by hand.
        assertTrue(layout.isRefreshing());
        // mListener is the layout's private OnRefreshListener field, so it is read by reflection.
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
    }

    private static String text(View view) {
        // A view that exists but is not shown reads as "", so hidden empty-text views compare
        // equal to "".
        return view.isShown() ? ((TextView) view).getText().toString() : "";
    }

    @Test
    public void homeShowsBannersAndTheFirstPageAndLeadsOn() throws Exception {
        BaseActivity_ tabs = openTabs();
        AbsListView grid = (AbsListView) tab(tabs, HomeFragment.class).getView().findViewById(R.id.grid_view);
        assertEquals(PAGE_ONE, items(grid));
        // Child 1 is the banner row for the Shoes collection, id 2.
        View banner = grid.getChildAt(1);
        assertEquals("Shoes", ((TextView) banner.findViewById(R.id.banner_title)).getText().toString());

        banner.performClick();
        Intent collection = nextStarted();
        assertEquals(CollectionDetailActivity_.class.getName(), collection.getComponent().getClassName());
        assertEquals(2, collection.getIntExtra("mCollectionId", 0));
        assertEquals("Shoes", collection.getStringExtra("mCollectionName"));

        // Position 3 is classic-tee, the adapter's first product, so the rows above it are not
        // products.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Intent detail = nextStarted();
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("classic-tee", detail.getStringExtra("mHandle"));
        assertEquals(101, detail.getIntExtra("mProductId", 0));
        // The scale extra is compared with 800 / 600 ≈ 1.3333, to within 1e-4.
        assertEquals(800f / 600f, detail.getFloatExtra("scale", 0), 1e-4);

        shadowOf(tabs).clickMenuItem(R.id.action_search);
        assertEquals(SearchActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void homePagesOnScrollHidesTheBarAndRefreshesFromPageOne() throws Exception {
        BaseActivity_ tabs = openTabs();
        HomeFragment home = tab(tabs, HomeFragment.class);
        AbsListView grid = (AbsListView) home.getView().findViewById(R.id.grid_view);

        // The first upward drag scrolls the grid down and must hide the action bar.
        drag(grid, -400);
        settle(tabs);
        assertFalse(tabs.getSupportActionBar().isShowing());
        // Settling after each drag lets the page that drag requested be shown before the next
        // drag.
        for (int i = 0; i < 4; i++) {
            drag(grid, -400);
            settle(tabs);
        }
        // Page 2 holds the last three; the empty page 3 stops the paging.
        assertEquals(ALL, items(grid));
        assertEquals(3, ((BaseFragment) home).state);
        assertTrue(((BaseFragment) home).loaded);
        // Eight downward drags reverse the scroll, after which the bar must show again.
        for (int i = 0; i < 8; i++) {
            drag(grid, 400);
            settle(tabs);
        }
        assertTrue(tabs.getSupportActionBar().isShowing());

        // The refresh replaces the nine items with page one instead of adding to them.
        pullToRefresh((SwipeRefreshLayout) home.getView().findViewById(R.id.pull_refresh));
        settle(tabs);
        assertEquals(PAGE_ONE, items(grid));
        assertEquals(1, ((BaseFragment) home).state);
    }

    @Test
    public void catalogueListsTheCollectionsRefreshesAndOpensOne() throws Exception {
        BaseActivity_ tabs = openTabs();
        CollectionsFragment catalogue = tab(tabs, CollectionsFragment.class);
        AbsListView grid = (AbsListView) catalogue.getView().findViewById(R.id.grid_view);
        List<String> titles = Arrays.asList("Shirts", "Shoes", "Accessories");
        assertEquals(titles, items(grid));
        // With collections present the empty-text view is hidden, so text() gives "".
        assertEquals("", text(catalogue.getView().findViewById(R.id.empty_collection_text)));

        pullToRefresh((SwipeRefreshLayout) catalogue.getView().findViewById(R.id.swipe_refresh_layout));
        settle(tabs);
        assertEquals(titles, items(grid));

        grid.performItemClick(grid.getChildAt(2), 2, 2);
        Intent collection = nextStarted();
        assertEquals(CollectionDetailActivity_.class.getName(), collection.getComponent().getClassName());
        assertEquals(3, collection.getIntExtra("mCollectionId", 0));
        assertEquals("Accessories", collection.getStringExtra("mCollectionName"));
    }

    @Test
    public void aRefreshWhileTheNextPageLoadsShowsEachPageOnce() throws Exception {
        BaseActivity_ tabs = openTabs();
        CollectionsFragment catalogue = tab(tabs, CollectionsFragment.class);
        AbsListView grid = (AbsListView) catalogue.getView().findViewById(R.id.grid_view);
        ((BaseFragment) catalogue).loaded = false;
        catalogue.onScroll(grid, 0, 3, 3);
        pullToRefresh((SwipeRefreshLayout) catalogue.getView().findViewById(R.id.swipe_refresh_layout));
        // Both pages arrive before either is shown.
        Thread.sleep(1500);
        settle(tabs);
        // Each collection must appear once, not once from the refreshed page and again from the
        // paged one.
        assertEquals(Arrays.asList("Shirts", "Shoes", "Accessories"), items(grid));

        CollectionDetailActivity_ shirts = openCollection(1, "Shirts");
        grid = (AbsListView) shirts.findViewById(R.id.collection_gv);
        // endReached is declared on the activity's superclass, so getSuperclass() is needed to
        // find it.
        Field endReached = shirts.getClass().getSuperclass().getDeclaredField("endReached");
        endReached.setAccessible(true);
        endReached.setBoolean(shirts, false);
        // Four of four items visible asks for the next page just before the refresh starts.
        shirts.onScroll(grid, 0, 4, 4);
        pullToRefresh((SwipeRefreshLayout) shirts.findViewById(R.id.collection_swipe));
        Thread.sleep(1500);
        settle(shirts);
        // Each of the four shirts appears once, and the grid stays visible afterwards.
        assertEquals(Arrays.asList("classic-tee", "linen-shirt", "denim-jacket", "canvas-tote"), items(grid));
        assertTrue(grid.isShown());
    }

    /**
     * A list with header rows hands out a WrapperListAdapter; unwrapping it gives the app's own
     * adapter so it can be cast.
     */
    private static Adapter unwrapped(AbsListView grid) {
        Adapter adapter = grid.getAdapter();
        return adapter instanceof WrapperListAdapter ? ((WrapperListAdapter) adapter).getWrappedAdapter() : adapter;
    }

    @Test
    public void aReusedRowShowsNothingOfTheItemBefore() throws Exception {
        BaseActivity_ tabs = openTabs();
        AbsListView collections = (AbsListView) tab(tabs, CollectionsFragment.class).getView().findViewById(R.id.grid_view);
        CollectionAdapter collectionRows = (CollectionAdapter) unwrapped(collections);
        // The empty collection at index 3 is drawn into the row made for index 0, and its title
        // must be cleared to "" rather than keep the old one.
        collectionRows.addItem(new CustomCollection());
        View row = collectionRows.getView(3, collectionRows.getView(0, null, collections), collections);
        assertEquals("", ((TextView) row.findViewById(R.id.collection_title)).getText().toString());

        AbsListView home = (AbsListView) tab(tabs, HomeFragment.class).getView().findViewById(R.id.grid_view);
        HomeProductAdapter productRows = (HomeProductAdapter) unwrapped(home);
        // The same check for products: a row reused for the new empty Product must not keep the
        // first product's drawable.
        productRows.addItem(new Product());
        row = productRows.getView(0, null, home);
        ImageView image = (ImageView) row.findViewById(R.id.item_product_image_main);
        Drawable first = image.getDrawable();
        // getCount() - 1 is the empty Product just added.
        productRows.getView(productRows.getCount() - 1, row, home);
        assertNotSame(first, image.getDrawable());
    }

    private CollectionDetailActivity_ openCollection(int id, String name) throws Exception {
        storeConfig();
        return open(CollectionDetailActivity_.class, new Intent(app, CollectionDetailActivity_.class)
                .putExtra("mCollectionId", id).putExtra("mCollectionName", name));
    }

    @Test
    public void collectionShowsItsProductsRefreshesAndOpensOne() throws Exception {
        CollectionDetailActivity_ shirts = openCollection(1, "Shirts");
        assertEquals("Shirts", ((TextView) shirts.findViewById(R.id.toolbar_title)).getText().toString());
        AbsListView grid = (AbsListView) shirts.findViewById(R.id.collection_gv);
        List<String> products = Arrays.asList("classic-tee", "linen-shirt", "denim-jacket", "canvas-tote");
        assertEquals(products, items(grid));

        pullToRefresh((SwipeRefreshLayout) shirts.findViewById(R.id.collection_swipe));
        settle(shirts);
        assertEquals(products, items(grid));

        // Position 3 is canvas-tote, id 109; the collection grid has no rows above its products.
        grid.performItemClick(grid.getChildAt(3), 3, 3);
        Intent detail = nextStarted();
        assertEquals("canvas-tote", detail.getStringExtra("mHandle"));
        assertEquals(109, detail.getIntExtra("mProductId", 0));
    }

    @Test
    public void anEmptyCollectionSaysSo() throws Exception {
        // Collection 9 has no products, so the empty message shows and the grid is hidden.
        CollectionDetailActivity_ none = openCollection(9, "Sale");
        assertEquals("No products in this collection.", text(none.findViewById(R.id.collection_empty_msg)));
        assertFalse(none.findViewById(R.id.collection_gv).isShown());
    }

    private SearchActivity_ search(String query) throws Exception {
        storeConfig();
        SearchActivity_ search = open(SearchActivity_.class, new Intent(app, SearchActivity_.class));
        // Typing into the field and then firing IME_ACTION_SEARCH runs the search the same way the
        // keyboard's search key would.
        EditText input = (EditText) search.findViewById(R.id.search_input);
        input.setText(query);
        input.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        settle(search);
        return search;
    }

    @Test
    public void theKeyboardSearchShowsTheMatchesAndOpensOne() throws Exception {
        SearchActivity_ search = search("leather");
        AbsListView grid = (AbsListView) search.findViewById(R.id.search_girld);
        assertEquals(Arrays.asList("leather-boot", "leather-belt"), items(grid));
        assertEquals("", text(search.findViewById(R.id.empty_text)));

        // Position 1 is leather-belt, id 108.
        grid.performItemClick(grid.getChildAt(1), 1, 1);
        Intent detail = nextStarted();
        assertEquals(ProductDetailActivity_.class.getName(), detail.getComponent().getClassName());
        assertEquals("leather-belt", detail.getStringExtra("mHandle"));
        assertEquals(108, detail.getIntExtra("mProductId", 0));
    }

    @Test
    public void noMatchSaysSoAndAnEmptyQueryPagesThroughEverything() throws Exception {
        SearchActivity_ none = search("zzz");
        assertEquals("No products match your search.", text(none.findViewById(R.id.empty_text)));
        assertEquals(0, ((AbsListView) none.findViewById(R.id.search_girld)).getCount());

        SearchActivity_ all = search("");
        AbsListView grid = (AbsListView) all.findViewById(R.id.search_girld);
        // An empty query returns every product, paged; three upward drags load the rest.
        for (int i = 0; i < 3; i++) {
            drag(grid, -400);
            settle(all);
        }
        assertEquals(ALL, items(grid));
        // One more page arrives down there: the grid stays where it was.
        int shown = grid.getFirstVisiblePosition();
        // The leather results are handed straight to showResults. shown must be above 0 for the
        // check to prove that the grid did not jump back to the top.
        all.showResults(storeConfig().searchProducts("leather", 1));
        settle(all);
        assertTrue(shown > 0);
        assertEquals(shown, grid.getFirstVisiblePosition());
    }
}
