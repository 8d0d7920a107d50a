/*
 * Checks the login screen, which is reached from the splash screen's Visit button and shows a web
 * view on the local shop server at port 8765. The tests do not run a real browser. submit posts
 * the login form itself, reads the redirect the server answers with, and passes that URL to the
 * activity's web view client, which reacts as it would to a real navigation. Each test then checks
 * what the activity did: the shop data it stored through AppPrefs, the activity it started next,
 * and whether the login screen is finishing.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageButton;

import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;

import unnamed.AppPrefs;
import vn.dalrerio.mshop.app.LoginActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

public class LoginJobTest extends ShopJobTest {
    /**
     * The page the login web view is expected to load first; the pricing test also checks that it
     * is still the last loaded URL after the dialog link is intercepted.
     */
    private static final String LOGIN_URL = "http://127.0.0.1:8765/login";

    /** Opens the splash, then Login as its Visit button starts it. */
    private LoginActivity_ openLogin() throws Exception {
        // The splash is opened with an explicit intent, and the activity its Visit click starts is
        // read back with nextStarted, so the login intent is the one the app itself builds.
        SplashScreenActivity_ splash = open(SplashScreenActivity_.class, new Intent(app, SplashScreenActivity_.class));
        splash.findViewById(R.id.btn_visit_website).performClick();
        return open(LoginActivity_.class, nextStarted());
    }

    /** Posts the login page's form as the web engine would and lets the activity's client see the redirect. */
    private void submit(LoginActivity_ login, String shop, String password) throws Exception {
        WebView web = (WebView) login.findViewById(R.id.web_view);
        // The form goes to whatever URL the web view last loaded, so this step depends on the
        // activity having loaded LOGIN_URL already.
        HttpURLConnection post = (HttpURLConnection) new URL(shadowOf(web).getLastLoadedUrl()).openConnection();
        // Redirects are not followed, so the Location header of the server's own reply stays
        // readable; following it would replace that reply with the target page.
        post.setInstanceFollowRedirects(false);
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            // The body is joined without URL encoding, which works for the plain letters and
            // digits these tests pass.
            out.write(("shop=" + shop + "&password=" + password).getBytes(StandardCharsets.UTF_8));
        }
        String location = post.getHeaderField("Location");
        // Robolectric's web view loads no pages, so the redirect target is handed straight to the
        // client's override hook, where the activity decides between success and failure.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, location);
        settle(login);
    }

    @Test
    public void theTokenRedirectStoresTheTokenAndOpensTheMainTabs() throws Exception {
        LoginActivity_ login = openLogin();
        assertEquals(LOGIN_URL, shadowOf((WebView) login.findViewById(R.id.web_view)).getLastLoadedUrl());
        submit(login, "maple", "maple123");
        // With the shop "maple" and the password "maple123", the checks below expect the token
        // "maple-token", the logged-in and demo flags, and the config's theme color "#2E7D32".
        assertEquals("maple-token", AppPrefs.getShopToken(app));
        assertTrue(AppPrefs.isLoggedIn(app));
        assertTrue(AppPrefs.isShopDemo(app));
        assertEquals("#2E7D32", AppPrefs.getAppConfig(app).getThemeColor());
        assertEquals(BaseActivity_.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }

    @Test
    public void aWrongPasswordReopensTheSplashAsFailed() throws Exception {
        LoginActivity_ login = openLogin();
        submit(login, "maple", "wrong");
        Intent splash = nextStarted();
        assertEquals(SplashScreenActivity_.class.getName(), splash.getComponent().getClassName());
        // The failure is signalled to the splash through FAILED_TO_LOGIN_EXTRA rather than through
        // a dialog on the login screen.
        assertTrue(splash.getBooleanExtra(SplashScreenActivity_.FAILED_TO_LOGIN_EXTRA, false));
        assertTrue(login.isFinishing());
        assertEquals(false, AppPrefs.isLoggedIn(app));
    }

    @Test
    public void thePricingLinkShowsItsDialog() throws Exception {
        LoginActivity_ login = openLogin();
        WebView web = (WebView) login.findViewById(R.id.web_view);
        // A pricing link with dialog=true is caught by the client: a dialog shows, and the last
        // loaded URL stays LOGIN_URL, so no navigation happened.
        shadowOf(web).getWebViewClient().shouldOverrideUrlLoading(web, "http://127.0.0.1:8765/admin/account/pricing?dialog=true");
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        assertEquals("Pricing plans are shown on the mShop website.", shadowOf(dialog).getMessage().toString());
        assertEquals(LOGIN_URL, shadowOf(web).getLastLoadedUrl());
    }

    @Test
    public void upAndBackReturnToTheSplash() throws Exception {
        LoginActivity_ login = openLogin();
        Toolbar toolbar = (Toolbar) login.findViewById(R.id.toolbar);
        // The toolbar's up arrow is one of its ImageButton children, so clicking each ImageButton
        // child fires the up action.
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            View child = toolbar.getChildAt(i);
            if (child instanceof ImageButton) child.performClick();
        }
        Intent up = nextStarted();
        assertEquals(SplashScreenActivity_.class.getName(), up.getComponent().getClassName());
        // The up action clears the task, so the splash becomes the new root.
        assertTrue((up.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TASK) != 0);

        // Back also returns to the splash and finishes the login screen.
        login.onBackPressed();
        assertEquals(SplashScreenActivity_.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(login.isFinishing());
    }
}
