/*
 * Login screen that reads the login address from an asset properties file, styles the toolbar from
 * the saved app config, and opens that address in a WebView with JavaScript on. The WebView client
 * watches for a redirect that carries a token. A token is saved with freshly reset prefs, and
 * goToMain then fetches the shop config in the background and opens the main screen. An error
 * redirect or empty token, Back, and Up all restart the splash screen in a cleared task; after a
 * failed login the splash screen is also told so.
 */
package vn.dalrerio.mshop.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.HitBuilder;
import unnamed.ShopConfig;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.base.BaseActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

@EActivity(R.layout.activity_login)
public class LoginActivity extends ActionBarActivity {

    @Bean
    ShopRepository session;

    @ViewById(R.id.web_view)
    WebView webView;

    @ViewById(R.id.ll_main)
    LinearLayout root;

    @ViewById(R.id.toolbar)
    Toolbar toolbar;

    /**
     * Shown just before the login page loads, then dismissed and set to null by the first
     * onPageFinished.
     */
    ProgressDialog loadingDialog;

    /**
     * Taken from the LOGIN_URL property; it stays null if the asset cannot be read or lacks the
     * key.
     */
    private String loginUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Get active resources.
        AssetManager assetManager = getResources().getAssets();
        // Create a new Properties object
        Properties properties = new Properties();

       try {

            // Open the appconfig.properties file
            InputStream inputStream = assetManager.open("appconfig.properties");
            // Load properties from file into the Properties object
            properties.load(inputStream);
            inputStream.close();
            loginUrl = properties.getProperty("LOGIN_URL");
         } catch (IOException e) {
           // A read failure is only printed, and the screen goes on opening.
           e.printStackTrace();
         }

        this.overridePendingTransition(R.anim.anim_slide_in_right, R.anim.anim_slide_out_left);
        // Get tracker.
        try {
            // Tracking failures are only printed.
            Tracker t = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
            t.setScreenName("Login Screen");
            t.send(new HitBuilder().build());

        } catch (Exception ex) {
            ex.printStackTrace();
        }

    }

    @Override
    protected void onPause() {
        super.onPause();
        this.overridePendingTransition(R.anim.anim_slide_in_left, R.anim.anim_slide_out_right);
    }

    @SuppressWarnings("deprecation")
    @AfterViews
    void setupViews() {
        root.setBackgroundColor(Color.parseColor(AppPrefs.getAppConfig(this).getBgColor()));
        CustomTextView titleText = (CustomTextView) toolbar.findViewById(R.id.toolbar_title);
        titleText.setText(getString(R.string.text_section_login));
        Typeface tf = AppPrefs.loadTypeface(
                AppPrefs.getFontFilePath(AppPrefs.getAppConfig(this).getFontStyle(), 0, this), this);
        titleText.setCustomFont(tf);
        titleText.setTextSize(Float.valueOf(getString(R.string.template_large_label)));
        titleText.setTextColor(Color.parseColor(AppPrefs.getAppConfig(this).getFontThemeColor()));

        toolbar.setBackgroundColor(Color.parseColor(AppPrefs.getAppConfig(this).getThemeColor()));

        setSupportActionBar(toolbar);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowTitleEnabled(false);

        webView.getSettings().setJavaScriptEnabled(true);
        webView.setScrollBarStyle(WebView.SCROLLBARS_OUTSIDE_OVERLAY);

        // A single builder is reused for every onReceivedError call.
        final AlertDialog.Builder builder = new AlertDialog.Builder(this);

        webView.setWebViewClient(new WebViewClient() {

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                if (url.startsWith("http://mshop/?token=")) {
                    String[] tmp = url.split("\\?token=");
                    if (tmp.length > 1 && !tmp[1].equals("error")) {
                        saveToken(tmp[1]);
                    } else {
                        // This screen closes and the splash screen starts in a new task that
                        // replaces the old one, flagged as a failed login.
                        finish();
                        SplashScreenActivity_.createBuilder(LoginActivity.this)
                                .setFailedToLogin(true)
                                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                                .start();
                    }
                } else if (url.contains("admin/account/pricing?dialog=true")) {
                    // This address is never loaded; a message dialog is shown instead, and its
                    // button only closes it.
                    AlertDialog.Builder pricingBuilder = new AlertDialog.Builder(LoginActivity.this);
                    pricingBuilder.setMessage(getString(R.string.text_pricing_plans_message))
                            .setNegativeButton(getString(R.string.text_pricing_plans_ok),
                                    new DialogInterface.OnClickListener() {

                                        @Override
                                        public void onClick(DialogInterface dialog, int which) {
                                            dialog.cancel();
                                        }
                                    });
                    pricingBuilder.show();
                } else {
                    // Every other address loads in this same WebView.
                    view.loadUrl(url);
                }
                // Always true, so the WebView never loads a URL by itself; only the loadUrl above
                // does.
                return true;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                // The null check makes this run once; later page loads find no dialog to close.
                if (loadingDialog != null && loadingDialog.isShowing()) {
                    loadingDialog.dismiss();
                    loadingDialog = null;
                }

            }

            @Override
            public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                // Each error sets a new title, message and button on the shared builder and shows
                // a new dialog with the WebView's error description.
                builder.setTitle("Error");
                builder.setMessage(description);
                builder.setPositiveButton(getString(R.string.button_ok), new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                    }
                });
                builder.show();
            }

        });
        // The dialog goes up before loadUrl, so onPageFinished is there to close it.
        loadingDialog =
                ProgressDialog.show(this, "", "Loading...", false);
        webView.loadUrl(loginUrl);
    }

    public void saveToken(String token) {
        try {
            // The customer name and config are reset before the new token is stored, so values
            // from an earlier shop do not carry over.
            AppPrefs.saveCustomerName(this, "");
            AppPrefs.saveAppConfig(this, new ShopConfig());

            AppPrefs.saveShopToken(this, token);
            AppPrefs.setLoggedIn(this, true);
            AppPrefs.setShopDemo(this, true);
            // The config is loaded before goToMain so the repository starts from the new token.
            session.loadConfig();
            goToMain();
        } catch (Exception ex) {
            // Any failure is only printed, and the user stays on the login page.
            ex.printStackTrace();
        }
    }

    @Background
    void goToMain() {

        // Progress shows for the whole fetch and is hidden afterwards, whether the fetch
        // succeeded, returned null or threw.
        session.showProgress();
        try {
            // The main screen opens only on a non-null config; otherwise this screen stays.
            if (session.fetchConfig() != null) {
                finish();
                BaseActivity_.bind(LoginActivity.this).start();
            }
        } catch (Exception ex) {
            ex.printStackTrace();
        }
        session.hideProgress();
    }

    @Override
    public boolean onOptionsItemSelected(final MenuItem item) {
        // Respond to the action bar's Up/Home button
        if (item.getItemId() == android.R.id.home) {
            // Up starts the splash screen with flags that clear the current task, which removes
            // this screen too.
            SplashScreenActivity_.createBuilder(this)
                    .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                    .start();
        }
        // Returns true for every item, handled or not.
        return true;
    }

    @Override
    public void onBackPressed() {
        // The superclass closes this screen; the splash screen then starts in a cleared task.
        super.onBackPressed();
        SplashScreenActivity_.createBuilder(LoginActivity.this)
                .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                .start();
    }

}
