/*
 * Shows the user's shopping cart. On creation it records a screen view and starts loadCart, which
 * fetches the cart from sessionManager into cartData. A cart with items goes to showCart, which
 * formats the total with the money template, fills the list through the adapter and attaches the
 * refresh and scroll listeners. An empty cart goes to showEmpty, and a null one leaves the screen
 * unchanged. applyStyles colours the bound views from settings and wires both buttons, and the
 * listener classes hold this fragment and read or write its package-private fields directly.
 */
package unnamed;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

/**
 * Cart screen
 */
@EFragment(R.layout.fragment_cart)
public class CartFragment extends BaseFragment {


    /**
     * Returns the CartFragmentImpl subclass, whose overrides run loadCart as a background task and
     * post the show methods to the main thread.
     */
    public static CartFragment newInstance () {
        return new CartFragmentImpl();
    }


    /**
     * UI Components
     */

    @ViewById(R.id.empty_text)
    CustomTextView emptyText;

    @ViewById(R.id.item_summary)
    CustomTextView summaryText;

    @ViewById(R.id.item_type)
    CustomTextView labelText;

    @ViewById(R.id.continue_button)
    CustomTextView continueButton;

    @ViewById(R.id.checkout_button)
    CustomTextView checkoutButton;

    @ViewById(R.id.item_list)
    ListView itemList;

    @ViewById(R.id.layout_content)
    LinearLayout contentLayout;

    /**
     * showCart makes this visible, CartRefreshListener hides it when a pull-to-refresh starts, and
     * applyStyles paints it with the settings background colour.
     */
    @ViewById(R.id.loadingLayout)
    View overlayView;

    @ViewById(R.id.swipe_refresh_layout)
    SwipeRefreshLayout refreshLayout;

    /**
     * Its scroll offset decides, through CartScrollListener, whether pull-to-refresh is enabled.
     */
    @ViewById(R.id.cart_scroll)
    ScrollView scrollView;


    /**
     * Injections
     */

    @Bean
    CartCollectionAdapter adapter;

    /**
     * Variables
     */

    Cart cartData;

    /**
     * CartScrollTouchListener adds this shared listener to the scroll view's tree observer on the
     * first touch.
     */
    ViewTreeObserver.OnScrollChangedListener scrollChangedListener = new CartScrollListener(this);


    /**
     * Lifecycle
     * */

    @Override
    public void onCreate ( Bundle savedInstanceState ) {
        super.onCreate(savedInstanceState);
        // A tracking failure, such as an application that is not an Analytics instance, is printed
        // and does not stop the cart from loading.
        try {
            // Track Screen
            Analytics application = (Analytics) getActivity().getApplication();
            Tracker tracker = application.getTracker(TrackerId.APP_TRACKER);
            tracker.setScreenName("Cart Screen");
            tracker.send(new HitBuilder().build());
        } catch (Exception e) {
            e.printStackTrace();
        }
        // The load starts from onCreate, before any view exists, and its results reach the views
        // only through the show methods.
        loadCart();
    }

    @AfterViews
    void applyStyles () {
        // Every colour is a settings string passed to Color.parseColor, which throws on a value it
        // cannot parse.
        overlayView.setBackgroundColor( Color.parseColor( settings.getBgColor() ) );

        // The font path built with 0 serves the empty text, the label and both buttons, and the
        // one built with 1 serves only the summary.
        Typeface font = AppPrefs.loadTypeface(
                AppPrefs.getFontFilePath(settings.getFontStyle(), 0, getActivity()), getActivity());

        emptyText.setCustomFont( font );
        // Sizes come from string resources and are parsed with Float.valueOf, so each resource
        // must hold a plain number.
        emptyText.setTextSize( Float.valueOf( getString( R.string.font_size_subheader ) ) );
        emptyText.setTextColor( Color.parseColor( settings.getFontColor() ) );

        Typeface summaryFont = AppPrefs.loadTypeface(
                AppPrefs.getFontFilePath(settings.getFontStyle(), 1, getActivity()), getActivity());

        summaryText.setCustomFont(summaryFont);
        summaryText.setTextSize( Float.valueOf( getString( R.string.font_size_lead ) ) );

        contentLayout.setBackgroundColor( Color.parseColor(settings.getBgColor()) );

        labelText.setCustomFont( font );
        labelText.setTextSize( Float.valueOf( getString( R.string.font_size_lead ) ) );
        labelText.setTextColor(Color.parseColor(settings.getFontColor()));

        continueButton.setCustomFont( font );
        continueButton.setTextSize( Float.valueOf( getString( R.string.font_size_lead ) ) );
        // The continue button starts with the theme font and theme background colours, and the
        // checkout button with the plain font and background colours. The two touch listeners swap
        // these text colours while a button is pressed, so the listeners must match these starting
        // values.
        continueButton.setTextColor( Color.parseColor( settings.getFontThemeColor() ) );
        continueButton.setBackgroundColor( Color.parseColor( settings.getThemeColor() ) );
        // Both touch listeners return false, so the click listeners set next still receive the
        // tap.
        continueButton.setOnTouchListener(new CartPrimaryTouchListener(this));
        continueButton.setOnClickListener(new CartHomeClickListener(this));

        checkoutButton.setCustomFont(font);
        checkoutButton.setTextSize(Float.valueOf(getString(R.string.font_size_lead)));
        checkoutButton.setTextColor(Color.parseColor(settings.getFontColor()));
        checkoutButton.setBackgroundColor(Color.parseColor(settings.getBgColor()));
        checkoutButton.setOnTouchListener(new CartSecondaryTouchListener(this));
        checkoutButton.setOnClickListener(new CartCheckoutClickListener(this));
    }


    /**
     * UI Operations
     */

    /**
     * Render cart on UI Thread
     */
    @UiThread
    void showCart () {
        // Any exception inside is printed and skips the remaining steps, which can leave the
        // screen partly drawn.
        try {
            overlayView.setVisibility(View.VISIBLE);
            checkoutButton.setVisibility(View.VISIBLE);
            continueButton.setVisibility(View.VISIBLE);
            emptyText.setVisibility( View.GONE );
            // The total is divided by 100.0, so 12345 becomes 123.45. Double's string form drops
            // trailing zeros, so 1250 shows as 12.5.
            double amount = cartData.getTotalPrice() / 100.0;
            String currencyTemplate = settings.getMoneyFormat();


            // Replace the "{{...}}" placeholder with the amount
            int replaceStart = currencyTemplate.indexOf( "{{" ) + "{{".length();
            // Everything from the first "{{" through the first "}}" is replaced. For the template
            // "$ {{amount}}", bodyPart is "$ " and afterPart is empty, so 12345 renders as "$
            // 123.45". If the template has no "{{", the substring call throws and the catch below
            // takes it.
            int replaceEnd = currencyTemplate.indexOf( "}}" );
            String actualAmount = amount + "";

            String bodyPart = currencyTemplate.substring( 0, replaceStart - "{{".length() );
            String afterPart = currencyTemplate.substring( replaceEnd + "}}".length() );

            String result = bodyPart + actualAmount + afterPart;
            summaryText.setText( AppPrefs.toSpanned( result ) );
            // Items go into the same adapter on every load, which is why CartRefreshListener
            // clears it before reloading.
            adapter.addItems(cartData.getItems());
            itemList.setAdapter( adapter );
            itemList.setOnItemClickListener(new CartItemClickListener(this));
            // Called after setAdapter so that the list height is computed from the new rows.
            AppPrefs.setListViewHeightBasedOnChildren( itemList );

            // These listeners are attached only here, so pull-to-refresh and the scroll-based
            // enabling start working only after a cart with items has been shown once.
            refreshLayout.setOnRefreshListener(new CartRefreshListener(this));
            scrollView.setOnTouchListener( new CartScrollTouchListener( this ) );

        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    /**
     * Render cart empty on UI Thread
     */
    @UiThread
    void showEmpty () {
        // Only the message and the two buttons change; the list, summary and overlay keep whatever
        // state they had before.
        emptyText.setText( getString( R.string.empty_cart ) );
        emptyText.setVisibility( View.VISIBLE );
        checkoutButton.setVisibility(View.GONE);
        continueButton.setVisibility( View.GONE );
    }

    /**
     * Show loading on UI Thread
     */
    @UiThread
    void showLoading (boolean loading) {
        // The pull-to-refresh spinner also serves as the loading indicator.
        refreshLayout.setRefreshing(loading);
    }


    /**
     * Background Tasks
     */

    /**
     * Load cart
     */
    @Background
    void loadCart () {
        // The spinner goes on before the fetch and off after it on every path, including a null
        // cart or an exception.
        showLoading(true);
        try {
            cartData = sessionManager.fetchCart();

            if (cartData != null) {

                // Valid cart
                if ( cartData.getItems().size() > 0 ) {
                    // A cart counts as valid only with at least one item; with zero items,
                    // AppPrefs.saveCookie is called before the empty state is shown.
                    showCart();
                } else {
                    // Empty cart
                    AppPrefs.saveCookie(getActivity(), "");
                    showEmpty();
                }

            }
        } catch (Exception exc) {
            // Fetch errors are only printed, and the user sees no message, only the spinner
            // stopping.
            exc.printStackTrace();
        }
        showLoading(false);
    }


}
