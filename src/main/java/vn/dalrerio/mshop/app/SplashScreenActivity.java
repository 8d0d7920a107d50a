/*
 * Shows the start screen: on creation it reads APP_TYPE from the bundled appconfig.properties
 * asset, loads the shop config, registers the device with GCM and stores its id, then, once the
 * views are bound, fetches the session config on a background thread. When that fetch returns a
 * config, setupUi applies one typeface to the text views and either opens BaseActivity_ at once
 * or, in a demo build where demo mode has not yet been chosen, fades in the intro views. The
 * failedToLogin extra decides whether the title is shown and what the visit button says and does.
 * appType has to be read in onCreate before setupUi runs.
 */
package vn.dalrerio.mshop.app;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.util.Log;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.DeviceInfo;
import unnamed.HitBuilder;
import unnamed.KeyHashUtil;
import unnamed.ShopConfig;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.base.BaseActivity_;

@EActivity(R.layout.activity_starter)
public class SplashScreenActivity extends ActionBarActivity
{
    /**
     * Both are set by registerDevice: the id comes from DeviceInfo and the status string is logged
     * at the end.
     */
    public String registrationStatus, registrationId;

    @ViewById(R.id.btn_visit_website)
    Button visitButton;

    @ViewById(R.id.btn_continue)
    Button continueButton;

    @ViewById(R.id.tv_title)
    TextView titleText;

    @ViewById(R.id.tv_subtitle)
    TextView subtitleText;

    @ViewById(R.id.tv_footer)
    TextView footerText;

    @ViewById(R.id.iv_logo)
    ImageView logoImage;

    @Bean
    ShopRepository      presenter;
    /**
     * Result of fetchConfig; setupUi is called only when it is non-null.
     */
    private ShopConfig  session;
    /**
     * Loaded only in the demo branch of setupUi, before animateIn uses it.
     */
    private Animation   fadeInAnimation;
    /**
     * APP_TYPE value from appconfig.properties; it stays null if the asset can't be opened or
     * parsed.
     */
    private String      appType;

    /**
     * True when the screen is opened after a failed login; it reveals the title and turns the
     * visit button into a register action.
     */
    @Extra boolean      failedToLogin;

    /**
     * Runs after injection, before the views exist: it loads the shop config, registers the
     * device, then logs the signing key hash under KEYHASH.
     */
    @AfterInject
    void showKeyHash()
    {
        presenter.loadConfig();
        registerDevice();
        Log.i("KEYHASH", KeyHashUtil.getKeyHash(this));
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);

        //Read the app type from the bundled configuration
        AssetManager assetManager = getResources().getAssets();
        InputStream inputStream   = null;

        try {
            // A read failure is only printed, and appType then keeps its previous value.
            inputStream = assetManager.open("appconfig.properties");
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();

            appType = properties.getProperty("APP_TYPE");
        } catch (IOException e) {
            e.printStackTrace();
        }

        // Sets the enter transition; onPause sets the matching exit pair.
        overridePendingTransition(R.anim.open_next, R.anim.close_main);

        try {
            Tracker tracker = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
            tracker.b("Splash Screen");
            tracker.a(new HitBuilder().build());
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    @Override
    protected void onPause()
    {
        super.onPause();
        overridePendingTransition(R.anim.open_main, R.anim.close_next);
    }

    /**
     * Makes sure a registration id exists and saves it. An empty stored id triggers a register
     * call followed by a fresh read; a non-empty one is reused as is. Any exception skips both
     * saves and leaves the exception message in registrationStatus.
     */
    private void registerDevice()
    {
        try {
            //Check for devices compatibility
            DeviceInfo.checkDevice(this);

            //Get GCM Registration ID
            DeviceInfo.checkManifest(this);
            registrationId = DeviceInfo.getRegistrationId(this);

            if (registrationId.equals("")) {
                registrationStatus = "Registering...";
                //Register to GCM
                DeviceInfo.register(this, new String[]{ "YOUR_GCM_SENDER_ID", });
                registrationId     = DeviceInfo.getRegistrationId(this);
                registrationStatus = "Registration Acquired";
            } else {
                registrationStatus = "Already registered";
            }

            Log.d("REG_ID: ", registrationId);
            // The same id is stored twice, once as device id and once as device token.
            AppPrefs.saveDeviceId(this, registrationId);
            AppPrefs.saveDeviceToken(this, registrationId);
        } catch (Exception ex) {
            ex.printStackTrace();
            registrationStatus = ex.getMessage();
        }

        Log.d("REG STATUS", String.valueOf(registrationStatus));
    }

    /**
     * Called once the views are bound; it only hands off to loadSession, which does the work off
     * the UI thread.
     */
    @AfterViews
    public void startLoading()
    {
        loadSession();
    }

    /**
     * A null config leaves the screen unchanged; an exception is shown as a toast carrying its
     * message.
     */
    @Background
    void loadSession()
    {
        try {
            session = presenter.fetchConfig();

            if (session != null)
                setupUi();
        } catch (Exception ex) {
            presenter.showToast(ex.getMessage());
        }
    }

    @UiThread
    public void setupUi()
    {
        // One typeface, loaded from the font path AppPrefs gives, is applied to all five text
        // views.
        Typeface defTypeface = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(10, 0, this), this);

        visitButton.setTypeface(defTypeface);
        continueButton.setTypeface(defTypeface);
        footerText.setTypeface(defTypeface);
        subtitleText.setTypeface(defTypeface);
        titleText.setTypeface(defTypeface);

        // Demo builds open BaseActivity_ straight away when demo mode was already chosen (see
        // onContinueClick); otherwise the intro views fade in. Any other app type opens
        // BaseActivity_ at once.
        if (appType.equals("demo")) {
            if (AppPrefs.isShopDemo(this)) {
                BaseActivity_.bind(this).start();
                return;
            } else {
                fadeInAnimation = AnimationUtils.loadAnimation(this, R.anim.fade_in);
            }

            // The title is revealed only after a failed login.
            if (failedToLogin) {
                animateIn(titleText);
            }

            animateIn(visitButton);
            animateIn(subtitleText);
            animateIn(continueButton);
            animateIn(footerText);

            // After a failed login the visit button reads as a register action, and onVisitClick
            // then opens a web page instead of the login screen.
            if (failedToLogin) {
                visitButton.setText(getString(R.string.register));
            } else {
                visitButton.setText(getString(R.string.visit_mshop));
            }
        } else {
            BaseActivity_.bind(this).start();
        }
    }

    /**
     * Starts the fade and makes the view visible; fadeInAnimation must already be loaded.
     */
    void animateIn(View view)
    {
        view.startAnimation(fadeInAnimation);
        view.setVisibility(View.VISIBLE);
    }

    @Click(R.id.btn_visit_website)
    void onVisitClick()
    {
        // Failed login opens a web page through ACTION_VIEW; otherwise the login screen opens.
        if (failedToLogin) {
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://shop-portal.example/")));
        } else {
            LoginActivity_.intent(this).start();
        }
    }

    /**
     * Records that demo mode was chosen, so the next setupUi in a demo build goes straight to
     * BaseActivity_, then opens it now.
     */
    @Click(R.id.btn_continue)
    void onContinueClick()
    {
        AppPrefs.setShopDemo(this, true);
        BaseActivity_.bind(this).start();
    }
}
