/*
 * Drives the settings tab of the main screen through Robolectric, checking what each menu row
 * starts, what the header shows and what tapping the header resets. Each test reaches the tab as a
 * user would: openSettings opens the splash, taps continue, builds the main activity from the
 * intent that click started and pages to item 4, settling after each step so posted and background
 * work finishes. Started intents are taken one at a time from the application's queue, so clicks
 * and nextStarted calls must come in matching order.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.widget.LinearLayout;
import android.widget.TextView;

import org.junit.Test;

import unnamed.AppPrefs;
import unnamed.ShopConfig;
import vn.dalrerio.mshop.app.BlogsActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.app.StaticPageActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

/** Settings tab (page 4 of the main tabs), reached as a user does: splash, continue to the demo shop. */
public class SettingsTabJobTest extends ShopJobTest {

    private BaseActivity_ openSettings() throws Exception {
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        splash.findViewById(R.id.btn_continue).performClick();
        // Settling the splash after the click lets the continue handler run, so its intent is
        // queued before nextStarted takes it.
        settle(splash);
        BaseActivity_ base = open(BaseActivity_.class, nextStarted());
        // Page 4 is the settings tab; settling afterwards lets the page lay out before callers
        // look up its views.
        base.viewPager.setCurrentItem(4);
        settle(base);
        return base;
    }

    @Test
    public void itemsCallOpenPagesAndBlogs() throws Exception {
        BaseActivity_ base = openSettings();
        // 0 is View.VISIBLE: with the config as the splash leaves it, the header logo shows.
        assertEquals(0, base.findViewById(R.id.icon_header).getVisibility());
        LinearLayout items = (LinearLayout) base.findViewById(R.id.menu_items_container);
        // Three rows, in this order: call the shop, the about page, and the blog list.
        assertEquals(3, items.getChildCount());

        items.getChildAt(0).performClick();
        Intent call = nextStarted();
        // The first row dials directly with ACTION_CALL rather than opening the dialer.
        assertEquals(Intent.ACTION_CALL, call.getAction());
        assertEquals("tel:+1 555 0100", call.getDataString());

        items.getChildAt(1).performClick();
        Intent page = nextStarted();
        assertEquals(StaticPageActivity_.class.getName(), page.getComponent().getClassName());
        // The about row passes its title and HTML body as extras; the same text comes back in
        // StaticPageJobTest when a push asks for page id 1.
        assertEquals("About us", page.getStringExtra(StaticPageActivity_.TITLE_EXTRA));
        assertEquals("<p>Maple &amp; Co. has sold good, plain clothes since 1998.</p>",
                page.getStringExtra(StaticPageActivity_.FULL_ARTICLE_EXTRA));

        items.getChildAt(2).performClick();
        assertEquals(BlogsActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void withoutWatermarkLogoAndDividerAreHidden() throws Exception {
        // The splash is opened first and settled before the config is read; the main activity is
        // then built from a new intent, without the continue click.
        open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        ShopConfig config = AppPrefs.getAppConfig(app);
        config.setHasWatermark(false);
        // The change is saved before BaseActivity_ is built, so it is in place when that screen
        // lays out.
        AppPrefs.saveAppConfig(app, config);
        BaseActivity_ base = open(BaseActivity_.class, new Intent(app, BaseActivity_.class));
        // 8 is View.GONE, so both views leave the layout rather than only turning invisible.
        assertEquals(8, base.findViewById(R.id.icon_header).getVisibility());
        assertEquals(8, base.findViewById(R.id.divider).getVisibility());
    }

    @Test
    public void demoHeaderLogsOutAndReopensSplash() throws Exception {
        // Login state, a token and a cart cookie are stored first so each one can be seen reset by
        // the header click.
        AppPrefs.setLoggedIn(app, true);
        AppPrefs.saveShopToken(app, "maple-token");
        AppPrefs.saveCookie(app, "cart-1");
        BaseActivity_ base = openSettings();
        TextView header = (TextView) base.findViewById(R.id.text_header);
        assertEquals("Log out of your shop", header.getText().toString());

        base.findViewById(R.id.header_layout).performClick();
        // After logout the token falls back to "demo", the cookie is emptied, the login and demo
        // flags are both cleared and the config's background colour is gone.
        assertEquals("demo", AppPrefs.getShopToken(app));
        assertEquals("", AppPrefs.getCookie(app));
        assertEquals(false, AppPrefs.isLoggedIn(app));
        assertEquals(false, AppPrefs.isShopDemo(app));
        assertEquals(null, AppPrefs.getAppConfig(app).getBgColor());
        Intent splash = nextStarted();
        assertEquals(SplashScreenActivity_.class.getName(), splash.getComponent().getClassName());
        // The splash starts in a new task with the old one cleared, so back cannot return to the
        // logged-out tabs.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, splash.getFlags());
    }
}
