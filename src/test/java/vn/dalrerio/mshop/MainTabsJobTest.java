/*
 * Checks the main tab screen, opened as the splash's Continue button opens it, optionally with one
 * boolean extra added to that intent. The tests cover the tab strip and the pager it drives, the
 * title that follows the current page, the page chosen for a launch from a push or from a product
 * detail, and the double-back exit. title reads the action bar text that each test compares with
 * the page name.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.view.ViewGroup;
import android.widget.TextView;

import java.time.Duration;

import org.junit.Test;
import org.robolectric.shadows.ShadowToast;

import unnamed.CartFragmentImpl;
import unnamed.CollectionsFragmentImpl;
import unnamed.HomeFragmentImpl;
import unnamed.MessageFragmentImpl;
import unnamed.SettingsFragmentImpl;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

public class MainTabsJobTest extends ShopJobTest {

    /** Opens the splash, then the main tabs as its Continue button starts them, with the extra if any. */
    private BaseActivity_ openTabs(String extra) throws Exception {
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        splash.findViewById(R.id.btn_continue).performClick();
        Intent intent = nextStarted();
        // The extra is added as true to the intent the splash built, so a launch from elsewhere is
        // imitated with the app's own intent.
        if (extra != null) intent.putExtra(extra, true);
        return open(BaseActivity_.class, intent);
    }

    private static String title(BaseActivity_ tabs) {
        return ((TextView) tabs.findViewById(R.id.action_bar_title)).getText().toString();
    }

    @Test
    public void fiveTabsAndTheTitleFollowsThePage() throws Exception {
        BaseActivity_ tabs = openTabs(null);
        ViewPager pager = (ViewPager) tabs.findViewById(R.id.pager);
        // The tab views sit in one container that is the tabs view's first child, so that child's
        // count is the number of tabs.
        ViewGroup strip = (ViewGroup) ((ViewGroup) tabs.findViewById(R.id.tabs)).getChildAt(0);
        assertEquals(5, strip.getChildCount());
        assertEquals("Home", title(tabs));
        String[] titles = {"Home", "Collections", "Messages", "Cart", "Settings"};
        // Tabs are clicked from last to first, so every click moves the pager to a different page;
        // going forward, the first click would hit Home, which is already shown.
        for (int i = titles.length - 1; i >= 0; i--) {
            strip.getChildAt(i).performClick();
            settle(tabs);
            assertEquals(i, pager.getCurrentItem());
            assertEquals(titles[i], title(tabs));
        }
        Class<?>[] pages = {HomeFragmentImpl.class, CollectionsFragmentImpl.class, MessageFragmentImpl.class,
                CartFragmentImpl.class, SettingsFragmentImpl.class};
        for (int i = 0; i < pages.length; i++) {
            // instantiateItem hands back each page's fragment, so its class shows which screen
            // sits at that index.
            assertEquals(pages[i], pager.getAdapter().instantiateItem(pager, i).getClass());
        }
    }

    @Test
    public void aPushOpensMessagesAndProductDetailOpensTheCart() throws Exception {
        BaseActivity_ push = openTabs(BaseActivity_.EXTRA_IS_FROM_PUSH);
        // A launch from a push lands on index 2, Messages; a launch from the product detail lands
        // on index 3, Cart.
        assertEquals(2, ((ViewPager) push.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Messages", title(push));
        BaseActivity_ cart = openTabs(BaseActivity_.EXTRA_IS_FROM_PRODUCT_DETAIL);
        assertEquals(3, ((ViewPager) cart.findViewById(R.id.pager)).getCurrentItem());
        assertEquals("Cart", title(cart));
    }

    @Test
    public void backTwiceWithinTwoSecondsCloses() throws Exception {
        BaseActivity_ tabs = openTabs(null);
        tabs.onBackPressed();
        assertEquals("Press back again to exit", ShadowToast.getTextOfLatestToast());
        assertFalse(tabs.isFinishing());
        // The main looper's clock moves on by 2100 ms, past the two-second window, so the next
        // back press counts as a first press again and only shows the toast.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2100));
        tabs.onBackPressed();
        assertFalse(tabs.isFinishing());
        // This second press comes within the window of the previous one, so the screen finishes.
        tabs.onBackPressed();
        assertTrue(tabs.isFinishing());
    }
}
