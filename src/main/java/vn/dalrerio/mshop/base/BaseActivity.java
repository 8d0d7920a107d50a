/*
 * Hosts the shop's main screen: a five-page ViewPager under a themed toolbar and a sliding tab
 * strip, both colored from the stored shop settings. initSettings loads the settings and runs push
 * registration before any view exists. setupViews then builds the pager, picks the opening page
 * from the two intent flags, and keeps the toolbar title in step with the selected page. Leaving
 * with back takes two presses within two seconds, and one reused toast prompts for the second
 * press.
 */
package vn.dalrerio.mshop.base;

import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.util.Log;
import android.view.View;
import android.widget.Toast;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import unnamed.DeviceInfo;
import unnamed.IconPagerAdapter;
import unnamed.PageChangeListener;
import unnamed.ShopConfig;
import unnamed.AppPrefs;
import unnamed.ViewHelper;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;
import vn.dalrerio.mshop.view.SlidingTabLayout;

@EActivity(R.layout.oss_activity_base)
public class BaseActivity extends ActionBarActivity {

    /**
     * Intent flags that choose the opening page in setupViews; they must be read before setupViews
     * runs.
     */
    @Extra
    public boolean isFromPush, isFromProductDetail;

    /**
     * Registration id from DeviceInfo. An empty string means none is stored yet; registerDevice
     * fills it in and hands it to AppPrefs to save and send.
     */
    public String regId;
    /**
     * Readable progress of registerDevice, or the exception message if a step failed; it is only
     * logged.
     */
    public String regStatus;
    @ViewById(R.id.toolbar)
    public Toolbar toolbar;
    @ViewById(R.id.pager)
    public ViewPager viewPager;
    @ViewById(R.id.tabs)
    public SlidingTabLayout tabLayout;

    @ViewById(R.id.action_bar_background_container)
    public View headerView;
    @ViewById(R.id.action_bar_indicator)
    public View indicatorView;
    /**
     * Title view inside the toolbar, found in setupViews and rewritten on every page change.
     */
    CustomTextView titleView;
    private ShopConfig settings;
    private IconPagerAdapter pagerAdapter;
    /**
     * True for two seconds after a first back press; a second press in that window closes the
     * activity.
     */
    boolean exitPending = false;
    /**
     * One toast reused so rapid back presses update a single message instead of queuing several.
     */
    private Toast toast = null;

    @AfterInject
    void initSettings() {
        // Settings must be loaded here, before setupViews reads its colors.
        settings = AppPrefs.getSettings(this);
        registerDevice();
    }

    /**
     * Checks the device and manifest, then reuses a stored registration id or registers to get
     * one, then saves and sends it. Any exception skips the remaining steps, and its message
     * becomes regStatus.
     */
    private void registerDevice() {
        try {
            DeviceInfo.checkDevice(this);
            DeviceInfo.checkManifest(this);
            this.regId = DeviceInfo.getRegistrationId(this);
            if (regId.equals("")) {
                regStatus = "Registering...";
                // Registration runs only when no id is stored. The id is read again afterwards
                // because register returns nothing.
                DeviceInfo.register(this, new String[]{"YOUR_SENDER_ID"});
                regId = DeviceInfo.getRegistrationId(this);
                regStatus = "Registration Acquired";
            } else {
                regStatus = "Already registered";
            }
            Log.d("REG_ID: ", regId);
            AppPrefs.saveRegistrationId(this, regId);
            AppPrefs.sendRegistrationId(this, regId);
        } catch (Exception e) {
            e.printStackTrace();
            regStatus = e.getMessage();
        }
        Log.d("REG STATUS", regStatus);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Entering slides in from the right; onPause sets the reverse pair.
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }


    @AfterViews
    public void setupViews() {
        // The header color comes from a color string in settings, and parseColor throws on a
        // malformed value.
        headerView.setBackgroundColor(Color.parseColor(settings.getBgColor()));

        setSupportActionBar(AppPrefs.styleToolbar(toolbar, this, getString(R.string.tab_main)));

        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
        ViewHelper.setElevation(indicatorView, getResources().getDimension(R.dimen.action_bar_indicator_elevation));

        titleView = (CustomTextView) toolbar.findViewById(R.id.action_bar_title);
        pagerAdapter = new IconPagerAdapter(getSupportFragmentManager(), this);
        viewPager.setAdapter(pagerAdapter);
        // With five pages, a limit of five keeps every page in memory while swiping.
        viewPager.setOffscreenPageLimit(5);
        // If both flags are set, the push check below runs last, so page 2 with the push title
        // wins.
        if (isFromProductDetail) {
            titleView.setText(getString(R.string.tab_suggestions));
            viewPager.setCurrentItem(3);
        }
        if (isFromPush){
            titleView.setText(getString(R.string.nav_push));
            viewPager.setCurrentItem(2);
        }

        tabLayout.setCustomTabView(R.layout.oss_custom_tab, 0);
        tabLayout.setBackgroundColor(Color.parseColor(settings.getThemeColor()));
        tabLayout.setViewPager(viewPager);

        // The listener only keeps the toolbar title in line with the page index; an index outside
        // 0 to 4 leaves the title unchanged.
        tabLayout.setOnPageChangeListener(new PageChangeListener() {

            @Override
            public void onPageScrolled(int i, float v, int i2) {

            }

            @Override
            public void onPageSelected(int i) {
                switch (i) {
                    case 0:
                        titleView.setText(getString(R.string.tab_main));
                        break;
                    case 1:
                        titleView.setText(getString(R.string.tab_catalogue));
                        break;
                    case 2:
                        titleView.setText(getString(R.string.nav_push));
                        break;
                    case 3:
                        titleView.setText(getString(R.string.tab_suggestions));
                        break;
                    case 4:
                        titleView.setText(getString(R.string.tab_checkout));
                        break;
                }
            }

            @Override
            public void onPageScrollStateChanged(int i) {

            }
        });
    }

    @Override
    public void onBackPressed() {
        if (exitPending) {
            super.onBackPressed();
            finish();
            return;
        }
        exitPending = true;

        showToast(getString(R.string.main_press_back_button));

        // This delayed reset disarms the exit after two seconds, posted on the looper of the
        // thread handling the back press.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                exitPending = false;
            }
        }, 2000);

    }

    /**
     * Creates the toast on first use or when it has no view; otherwise it swaps the text. Either
     * way it then shows the toast.
     */
    private void showToast(String msg) {

        if (toast == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else if (toast != null && toast.getView() == null) {
            toast = Toast.makeText(this, msg, Toast.LENGTH_SHORT);
        } else {
            toast.setText(msg);
        }

        toast.show();
    }
}
