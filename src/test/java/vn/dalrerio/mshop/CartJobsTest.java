/*
 * Checks the cart tab, the update-item screen and the checkout web view against a cart of two
 * variants added through the repository. Each test first builds the cart with addTwoVariants,
 * which keeps the repository so tests can change or re-read the cart outside the screens. Checkout
 * is driven by posting the order to the server directly and handing the redirect to the web view's
 * client. The test then reads the analytics hits recorded on the application's tracker.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ListView;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.net.HttpURLConnection;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.junit.Test;
import org.robolectric.fakes.RoboMenuItem;
import org.robolectric.shadows.ShadowDialog;

import unnamed.AppPrefs;
import unnamed.Cart;
import unnamed.CartFragment;
import unnamed.MainThreadShopRepository;
import unnamed.ShopServer;
import unnamed.TrackerId;
import vn.dalrerio.mshop.app.CheckoutActivity_;
import vn.dalrerio.mshop.app.UpdateItemCartActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

/** Cart tab, update cart item and checkout, after two variants were added as the product screen adds them. */
public class CartJobsTest extends ShopJobTest {
    /**
     * Set by addTwoVariants and used by tests to change and re-read the cart the screens show.
     */
    private MainThreadShopRepository repo;

    /** Stores the shop config as the splash screen does, then adds Classic Tee S / Red and Linen Shirt L. */
    private void addTwoVariants() {
        repo = MainThreadShopRepository.create(app);
        repo.loadConfig();
        repo.fetchConfig();
        // Adds one of variant 10101 (19.99) and one of 10203; the 62.98 total minus 19.99 gives
        // 42.99 for 10203.
        repo.addToCart(1, 10101);
        repo.addToCart(1, 10203);
    }

    /** The main tabs as the product screen opens them after an add: on the cart page. */
    private View openCart() throws InterruptedException {
        // mIsFromProductDetail makes the tab host start on page 3, the cart, as asserted next.
        BaseActivity_ tabs = open(BaseActivity_.class, new Intent(app, BaseActivity_.class).putExtra("mIsFromProductDetail", true));
        assertEquals(3, ((ViewPager) tabs.findViewById(R.id.pager)).getCurrentItem());
        for (Fragment fragment : tabs.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof CartFragment) return fragment.getView();
        }
        throw new AssertionError("no cart tab");
    }

    private static String text(View parent, int id) {
        return ((TextView) parent.findViewById(id)).getText().toString();
    }

    @Test
    public void cartTabListsTheLinesAndLeadsOn() throws Exception {
        addTwoVariants();
        View cart = openCart();
        ListView list = (ListView) cart.findViewById(R.id.item_list);
        assertEquals(2, list.getChildCount());
        View row = list.getChildAt(0);
        assertEquals("Classic Tee", text(row, R.id.item_product_name));
        assertEquals("Variant: S / Red", text(row, R.id.item_product_vendor));
        assertEquals("Acme", text(row, R.id.item_product_price));
        assertEquals("Quantity: 1", text(row, R.id.item_product_quantity));
        assertEquals("$19.99", text(row, R.id.item_product_old_price));
        // The summary is 19.99 + 42.99 = 62.98.
        assertEquals("$62.98", text(cart, R.id.item_summary));

        list.performItemClick(row, 0, 0);
        Intent update = nextStarted();
        assertEquals(UpdateItemCartActivity_.class.getName(), update.getComponent().getClassName());
        // The update screen receives the line as JSON under mData; parsing it back gives variant
        // id 10101.
        assertEquals(10101, unnamed.ProductVariant.fromJson(update.getStringExtra("mData")).getId());

        cart.findViewById(R.id.checkout_button).performClick();
        Intent checkout = nextStarted();
        assertEquals(CheckoutActivity_.class.getName(), checkout.getComponent().getClassName());
        // Checkout receives the whole cart as JSON under mCartString.
        assertEquals(2, Cart.fromJson(checkout.getStringExtra("mCartString")).getItems().size());

        cart.findViewById(R.id.continue_button).performClick();
        Intent tabs = nextStarted();
        assertEquals(BaseActivity_.class.getName(), tabs.getComponent().getClassName());
        assertTrue((tabs.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);
    }

    @Test
    public void pullToRefreshShowsTheChangedCartOnce() throws Exception {
        addTwoVariants();
        View cart = openCart();
        // The quantity of 10203 becomes 3 on the server while the tab is open, and the refresh
        // must pick it up.
        repo.changeCartItem(3, 10203);
        // The gesture's end: the layout hands the pull to its refresh listener.
        SwipeRefreshLayout layout = (SwipeRefreshLayout) cart.findViewById(R.id.swipe_refresh_layout);
        Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
        listener.setAccessible(true);
        ((SwipeRefreshLayout.OnRefreshListener) listener.get(layout)).onRefresh();
        // The fragment's view context is the host activity, so it can be passed to settle.
        settle((android.app.Activity) cart.getContext());

        ListView list = (ListView) cart.findViewById(R.id.item_list);
        // An adapter count of 2 shows that the refresh replaced the lines rather than adding them
        // again.
        assertEquals(2, list.getAdapter().getCount());
        assertEquals("Quantity: 3", text(list.getChildAt(1), R.id.item_product_quantity));
        // The new total is 19.99 + 3 × 42.99 = 19.99 + 128.97 = 148.96.
        assertEquals("$148.96", text(cart, R.id.item_summary));
        assertTrue(cart.findViewById(R.id.checkout_button).isShown());
    }

    @Test
    public void aTouchAfterTheScrollViewWasReattachedStillWorks() throws Exception {
        addTwoVariants();
        View cart = openCart();
        View scroll = cart.findViewById(R.id.cart_scroll);
        ViewGroup parent = (ViewGroup) scroll.getParent();
        parent.removeView(scroll);
        MotionEvent down = MotionEvent.obtain(0, 0, MotionEvent.ACTION_DOWN, 10, 10, 0);
        // Detached, the view has an observer of its own; attaching merges it into the window's and kills it.
        scroll.dispatchTouchEvent(down);
        parent.addView(scroll);
        // The same down event is sent again after reattaching, and the observer read from the view
        // afterwards must be alive.
        scroll.dispatchTouchEvent(down);
        assertTrue(scroll.getViewTreeObserver().isAlive());
    }

    @Test
    public void emptyCartShowsTheEmptyTextAndDropsTheCookie() throws Exception {
        addTwoVariants();
        // Setting both lines to 0 empties the cart before the tab opens; opening an empty cart
        // must then clear the stored cookie to "".
        repo.changeCartItem(0, 10101);
        repo.changeCartItem(0, 10203);
        View cart = openCart();
        assertEquals(app.getString(R.string.empty_cart), text(cart, R.id.empty_text));
        assertTrue(!cart.findViewById(R.id.checkout_button).isShown());
        assertEquals("", AppPrefs.getCookie(app));
    }

    private UpdateItemCartActivity_ openFirstLine() throws InterruptedException {
        addTwoVariants();
        // Passes the first line, Classic Tee S / Red with quantity 1, as JSON under the same key
        // the cart tab uses.
        String line = repo.fetchCart().getItems().get(0).toJson();
        return open(UpdateItemCartActivity_.class, new Intent(app, UpdateItemCartActivity_.class).putExtra("mData", line));
    }

    @Test
    public void updateItemChangesTheCountAndSavesIt() throws Exception {
        UpdateItemCartActivity_ screen = openFirstLine();
        View root = screen.getWindow().getDecorView();
        assertEquals("Classic Tee", text(root, R.id.name));
        assertEquals("Acme", text(root, R.id.detail));
        assertEquals("Variant: S / Red", text(root, R.id.variant));
        assertEquals("$19.99", text(root, R.id.price));
        assertEquals("Quantity: 1", text(root, R.id.count));

        // Two increases and one decrease take the count from 1 to 1 + 1 + 1 - 1 = 2.
        root.findViewById(R.id.increase).performClick();
        root.findViewById(R.id.increase).performClick();
        root.findViewById(R.id.decrease).performClick();
        assertEquals("Quantity: 2", text(root, R.id.count));
        // Up must save the new quantity and return to the tabs; settle lets the save finish before
        // the cart is re-read.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        settle(screen);

        Intent tabs = nextStarted();
        assertEquals(BaseActivity_.class.getName(), tabs.getComponent().getClassName());
        assertEquals(2, repo.fetchCart().getItems().get(0).getQuantity());
    }

    @Test
    public void removeSendsZeroAndTheCountStopsAtZero() throws Exception {
        UpdateItemCartActivity_ screen = openFirstLine();
        View root = screen.getWindow().getDecorView();
        // Decrease stops at 0: two taps from 1 show 0, then one increase gives 1. Remove must
        // still send 0, which leaves only 10203 in the cart.
        root.findViewById(R.id.decrease).performClick();
        root.findViewById(R.id.decrease).performClick();
        assertEquals("Quantity: 0", text(root, R.id.count));
        root.findViewById(R.id.increase).performClick();
        root.findViewById(R.id.remove_item).performClick();
        settle(screen);

        assertEquals(BaseActivity_.class.getName(), nextStarted().getComponent().getClassName());
        Cart cart = repo.fetchCart();
        assertEquals(1, cart.getItems().size());
        assertEquals(10203, cart.getItems().get(0).getId());
    }

    private CheckoutActivity_ openCheckout() throws InterruptedException {
        addTwoVariants();
        String cart = repo.fetchCart().toJson();
        return open(CheckoutActivity_.class, new Intent(app, CheckoutActivity_.class).putExtra("mCartString", cart));
    }

    /**
     * Keeps the hits whose "type" equals the given value, in the order the tracker recorded them.
     */
    private List<Map<String, String>> hits(String type) {
        List<Map<String, String>> found = new ArrayList<>();
        for (Map<String, String> hit : ((Analytics) app).getTracker(TrackerId.APP_TRACKER).getHits()) {
            if (type.equals(hit.get("type"))) found.add(hit);
        }
        return found;
    }

    @Test
    public void checkoutOrdersTracksTheSaleAndClearsTheCart() throws Exception {
        CheckoutActivity_ screen = openCheckout();
        String cookie = AppPrefs.getCookie(app);
        WebView web = (WebView) screen.findViewById(R.id.web_view);
        // The checkout page is the server root plus "checkout", and the web view must load it with
        // the cart cookie as a header.
        String url = ShopServer.start() + "checkout";
        assertEquals(url, shadowOf(web).getLastLoadedUrl());
        assertEquals("cart=" + cookie, shadowOf(web).getLastAdditionalHttpHeaders().get("Cookie"));

        // The page's form posts the cart; the engine follows the server's redirect through the client.
        HttpURLConnection order = (HttpURLConnection) new URL(url).openConnection();
        order.setRequestMethod("POST");
        // Redirects are not followed, so the Location header with the thank-you URL can be read
        // and handed to the client.
        order.setInstanceFollowRedirects(false);
        order.setRequestProperty("Cookie", "cart=" + cookie);
        order.setDoOutput(true);
        // An empty body is written, and reading the header then completes the request.
        order.getOutputStream().close();
        String thankYou = order.getHeaderField("Location");
        WebViewClient client = shadowOf(web).getWebViewClient();
        // True means the client handled the URL itself instead of letting the web view load it.
        assertTrue(client.shouldOverrideUrlLoading(web, thankYou));

        Map<String, String> sale = hits("transaction").get(0);
        // For an absolute URL, split("/") gives the scheme, an empty string, the host, and then
        // the first path segment at index 3, which must equal the transaction id.
        assertEquals(thankYou.split("/")[3], sale.get("transactionId"));
        // The revenue 62.98 is the two-line total; each line records one item hit, the first with
        // sku CLASSIC-TEE-S-RED.
        assertEquals("62.98", sale.get("revenue"));
        List<Map<String, String>> items = hits("item");
        assertEquals(2, items.size());
        assertEquals("CLASSIC-TEE-S-RED", items.get(0).get("sku"));
        assertEquals(View.GONE, web.getVisibility());
        assertTrue(screen.findViewById(R.id.text_view).isShown());
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // The action button shown after the order clears the cookie and reopens the tabs; the next
        // test shows that leaving earlier keeps the cookie.
        screen.findViewById(R.id.action_button).performClick();
        assertEquals("", AppPrefs.getCookie(app));
        assertEquals(BaseActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void otherPagesLoadInPlaceAndLeavingBeforeTheOrderKeepsTheCart() throws Exception {
        CheckoutActivity_ screen = openCheckout();
        WebView web = (WebView) screen.findViewById(R.id.web_view);
        String page = ShopServer.start() + "checkout?step=shipping";
        // Another checkout URL is also claimed by the client, but it is loaded into the same web
        // view and records no sale.
        assertTrue(shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, page));
        assertEquals(page, shadowOf(web).getLastLoadedUrl());
        assertTrue(hits("transaction").isEmpty());

        String cookie = AppPrefs.getCookie(app);
        // Up finishes the screen, starts nothing and leaves the cookie as it was.
        screen.onOptionsItemSelected(new RoboMenuItem(android.R.id.home));
        assertTrue(screen.isFinishing());
        assertEquals(cookie, AppPrefs.getCookie(app));
        assertNull(nextStarted());
    }
}
