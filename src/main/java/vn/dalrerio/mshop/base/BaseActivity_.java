/*
 * Subclass that carries out the wiring BaseActivity's annotations ask for. It reads the two
 * boolean extras and runs initSettings before the base onCreate, then sets the layout. On each
 * content change it binds the toolbar, pager, tabs, header and indicator views and calls
 * setupViews. notifier_ carries the view-changed signal from setContentView to onViewChanged.
 * Static bind overloads return a BaseActivityBuilder made from a Context or from either Fragment
 * type.
 */
package vn.dalrerio.mshop.base;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;

import org.androidannotations.api.SdkVersionHelper;

import unnamed.BaseActivityBuilder;
import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.SlidingTabLayout;

public final class BaseActivity_
        extends BaseActivity
        implements ViewFinder, ViewBindable {


    /**
     * Extra keys that injectExtras reads into isFromPush and isFromProductDetail.
     */
    public static final String EXTRA_IS_FROM_PUSH = "mIsFromPush";
    public static final String EXTRA_IS_FROM_PRODUCT_DETAIL = "mIsFromProductDetail";

    private final EventBus notifier_ = new EventBus();


    public static BaseActivityBuilder bind(Context context) {
        return new BaseActivityBuilder(context);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // swap makes notifier_ current while initState registers this activity, and the notifier
        // it returned is put back afterwards.
        EventBus original_ = EventBus.swap(notifier_);
        // Extras and settings must be in place before the layout is set, because setContentView
        // leads on to setupViews, which reads both.
        initState(savedInstanceState);
        super.onCreate(savedInstanceState);
        EventBus.swap(original_);
        setContentView(R.layout.oss_activity_base);
    }

    private void initState(Bundle savedInstanceState) {
        EventBus.register((ViewBindable) this);
        injectExtras();
        initSettings();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        // Each setContentView variant signals notifier_ so the view fields are bound again.
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        notifier_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        notifier_.notifyViewChanged(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {

        // Below Eclair the platform does not dispatch onBackPressed, so a first, non-repeated back
        // key is routed there here; the default key handling still runs after it.
        if ((SdkVersionHelper.getSdkInt() < Build.VERSION_CODES.ECLAIR) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0)) {
            onBackPressed();
        }

        return super.onKeyDown(keyCode, event);
    }

    public static BaseActivityBuilder bind(android.support.v4.app.Fragment fragmentSupport) {
        return new BaseActivityBuilder(fragmentSupport);
    }

    public static BaseActivityBuilder bind(Fragment fragment) {
        return new BaseActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(ViewFinder provider) {
        viewPager = ((ViewPager) provider.findViewById(R.id.pager));
        tabLayout = ((SlidingTabLayout) provider.findViewById(R.id.tabs));
        indicatorView = (provider.findViewById(R.id.action_bar_indicator));
        toolbar = ((Toolbar) provider.findViewById(R.id.toolbar));
        headerView = (provider.findViewById(R.id.action_bar_background_container));
        // setupViews runs only after all five fields are bound, since it uses each of them.
        setupViews();
    }

    private void injectExtras() {
        final Intent intent = getIntent();
        final Bundle extra_ = intent.getExtras();
        // A missing key leaves that flag at its default of false.
        if (extra_ != null) {
            if (extra_.containsKey(EXTRA_IS_FROM_PUSH)) {
                isFromPush = extra_.getBoolean(EXTRA_IS_FROM_PUSH);
            }
            if (extra_.containsKey(EXTRA_IS_FROM_PRODUCT_DETAIL)) {
                isFromProductDetail = extra_.getBoolean(EXTRA_IS_FROM_PRODUCT_DETAIL);
            }
        }
    }

    /**
     * A new intent refreshes the flags, but setupViews does not run again, so the current page
     * does not change here.
     */
    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        injectExtras();
    }
}
