/*
 * Extends the checkout screen to fill in its extra and views by hand. onCreate swaps in a
 * per-instance EventBus, then registers the activity, reads the cart extra and calls loadCart
 * before the parent's onCreate. It then restores the previous bus and sets the layout.
 * onViewChanged assigns the five views, attaches the action button's click handler and then calls
 * setupPage. The createBuilder overloads return a CheckoutActivityBuilder for a Context or for
 * either Fragment type.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.androidannotations.api.SdkVersionHelper;

import unnamed.CheckoutActivityBuilder;
import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.view.CustomTextView;

public final class CheckoutActivity_
    extends CheckoutActivity
    implements ViewFinder, ViewBindable
{

    /**
     * readExtras reads the same literal key. If a caller stores the cart under any other key,
     * cartString is still null when loadCart parses it.
     */
    public final static String EXTRA_CART_STRING = "mCartString";
    private final EventBus injector_ = new EventBus();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        EventBus previousBus = EventBus.swap(injector_);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        EventBus.swap(previousBus);
        setContentView(R.layout.activity_checkout);
    }

    private void initialize(Bundle savedInstanceState) {
        EventBus.register(this);
        // readExtras must come before loadCart, which parses cartString into cart.
        readExtras();
        loadCart();
    }

    @Override
    public void setContentView(final int layoutResId) {
        super.setContentView(layoutResId);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        injector_.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        injector_.notifyViewChanged(this);
    }

    public static CheckoutActivityBuilder createBuilder(Context context) {
        return new CheckoutActivityBuilder(context);
    }

    public static CheckoutActivityBuilder createBuilder(Fragment fragment) {
        return new CheckoutActivityBuilder(fragment);
    }

    public static CheckoutActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new CheckoutActivityBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back press goes to onBackPressed, where the orderComplete
        // handling applies. The key event still reaches super.onKeyDown.
        if ((SdkVersionHelper.getSdkInt()< 5 ) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(final ViewFinder view_) {
        toolbar = (Toolbar) view_.findViewById(R.id.toolbar);
        titleView = (CustomTextView) view_.findViewById(R.id.text_view);
        webView = (WebView) view_.findViewById(R.id.web_view);
        container = (LinearLayout) view_.findViewById(R.id.inner_layout);
        actionButton = (CustomTextView) view_.findViewById(R.id.action_button);
        // Only the action button gets a listener here; the other views are just assigned.
        if (actionButton!= null) {
            actionButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    goHome();
                }

            }
            );
        }
        // setupPage runs last because it reads every view assigned above before loading the
        // checkout page.
        setupPage();
    }

    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        // With no extras, or without the key, cartString keeps its current value.
        if (extras!= null) {
            {
                String key = "mCartString";
                if (extras.containsKey(key)) {
                    cartString = extras.getString(key);
                }
            }
        }
    }

    @Override
    public void setIntent(final Intent newIntent) {
        super.setIntent(newIntent);
        // Only the cart string is re-read for the new intent. cart is not parsed again, so it
        // keeps its earlier contents.
        readExtras();
    }

}
