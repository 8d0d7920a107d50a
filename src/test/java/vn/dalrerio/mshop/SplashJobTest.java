/*
 * Checks the splash screen's three paths: the first-run choice between logging in and continuing
 * to the demo, the state after a failed login, and the direct jump to the main tabs when the demo
 * flag is already set. Each test opens the splash with its own intent, then follows the intents
 * the screen starts.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;
import android.widget.Button;

import org.junit.Test;

import unnamed.AppPrefs;
import vn.dalrerio.mshop.app.LoginActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

public class SplashJobTest extends ShopJobTest {

    @Test
    public void demoChoiceFadesInThenContinueOrVisit() throws Exception {
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        // Opening and settling the splash leaves a shop config with this theme colour in AppPrefs.
        assertEquals("#2E7D32", AppPrefs.getAppConfig(app).getThemeColor());
        Button visit = (Button) splash.findViewById(R.id.btn_visit_website);
        Button next = (Button) splash.findViewById(R.id.btn_continue);
        assertEquals(View.VISIBLE, next.getVisibility());
        // Without the failed-login extra the title stays INVISIBLE, still taking its space; the
        // next test passes the extra.
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.tv_title).getVisibility());
        assertEquals("Log in to mShop", visit.getText().toString());

        // Visit is clicked before continue so the two started intents leave the queue in that
        // order: login first, then the main tabs.
        visit.performClick();
        assertEquals(LoginActivity_.class.getName(), nextStarted().getComponent().getClassName());
        next.performClick();
        // Continuing sets the demo flag, which the third test shows sends later launches straight
        // to the tabs.
        assertTrue(AppPrefs.isShopDemo(app));
        assertEquals(BaseActivity_.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void afterAFailedLoginTheTitleShowsAndVisitRegistersInTheBrowser() throws Exception {
        // The failed-login extra shows the title and turns the visit button into Register.
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class,
                new Intent(app, SplashScreenActivity_.class).putExtra(SplashScreenActivity_.FAILED_TO_LOGIN_EXTRA, true));
        assertEquals(View.VISIBLE, splash.findViewById(R.id.tv_title).getVisibility());
        Button visit = (Button) splash.findViewById(R.id.btn_visit_website);
        assertEquals("Register", visit.getText().toString());
        visit.performClick();
        // ACTION_VIEW hands the registration page to whatever app handles it, not to a screen of
        // this app.
        assertEquals(Intent.ACTION_VIEW, nextStarted().getAction());
    }

    @Test
    public void theDemoFlagGoesStraightToTheMainTabs() throws Exception {
        // With the flag set before the splash opens, the splash starts the main tabs by itself and
        // hides its continue button.
        AppPrefs.setShopDemo(app, true);
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        assertEquals(BaseActivity_.class.getName(), nextStarted().getComponent().getClassName());
        assertEquals(View.INVISIBLE, splash.findViewById(R.id.btn_continue).getVisibility());
    }
}
