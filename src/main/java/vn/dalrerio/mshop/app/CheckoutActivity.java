/*
 * Runs the shop's web checkout inside a WebView and switches to an in-app order confirmation when
 * the checkout redirects to a thank-you URL. The cart arrives as a JSON string extra and is parsed
 * after injection, together with the app config. Once the views are bound, setupPage applies theme
 * colours and fonts, sets the toolbar, installs a WebViewClient and loads the checkout URL with
 * the stored cart cookie. On the thank-you redirect, the order and each cart item are reported as
 * e-commerce hits, the web view is hidden and orderComplete is set. From then on, home, back and
 * the action button clear the stored cookie and restart the base screen in a new task.
 */
package vn.dalrerio.mshop.app;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.LinearLayout;

import java.util.HashMap;
import java.util.Map;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.Cart;
import unnamed.HitBuilder;
import unnamed.ItemBuilder;
import unnamed.ProductVariant;
import unnamed.ShopConfig;
import unnamed.Tracker;
import unnamed.TrackerId;
import unnamed.TransactionBuilder;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.base.BaseActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

@EActivity(value = R.layout.activity_checkout)
public class CheckoutActivity extends ActionBarActivity {
	@ViewById(R.id.toolbar)
	public Toolbar toolbar;
	@ViewById(R.id.web_view)
	public WebView webView;

	@ViewById(R.id.text_view)
	public CustomTextView titleView;
	@ViewById(R.id.action_button)
	public CustomTextView actionButton;
	@ViewById(R.id.inner_layout)
	LinearLayout container;

	/**
	 * Shop token, currency and endpoint are read in setupPage. They serve as the affiliation, the
	 * currency code and the URL prefix in the thank-you tracking.
	 */
	public String storeName;
	public String currency;
	public String baseUrl;

    private ShopConfig themeSettings;

	/**
	 * JSON cart from the caller. loadCart parses it during initialization, so it must already be
	 * set by then.
	 */
	@Extra
	public String cartString;
	ProgressDialog progressDialog;

	Cart cart;
	
	/**
	 * Stays false until the thank-you URL is intercepted. It decides whether leaving the screen
	 * restarts the base screen or just finishes.
	 */
	boolean orderComplete;

	@AfterInject
	void loadCart() {
		// cart is used only for the tracked totals and items on the thank-you redirect.
		cart = Cart.fromJson(cartString);
        themeSettings = AppPrefs.getAppConfig(this);
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		overridePendingTransition(R.anim.activity_open_translate,
				R.anim.activity_close_scale);

		try {
			Tracker tracker = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
			tracker.setScreenName("Checkout Screen");
			tracker.send(new HitBuilder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}

	}

	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.activity_open_scale,
				R.anim.activity_close_translate);
	}

	@AfterViews
	void setupPage() {
        //UI Color
        container.setBackgroundColor(Color.parseColor(themeSettings.getBgColor()));

        //UI fonts
        Typeface type = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(themeSettings.getFontStyle(), 0, this), this);
        titleView.setCustomFont(type);
        // Float.valueOf parses the size string resource and throws NumberFormatException if it is
        // not numeric.
        titleView.setTextSize(Float.valueOf(getString(R.string.default_size)));
        titleView.setTextColor(Color.parseColor(themeSettings.getFontColor()));
        actionButton.setCustomFont(type);
        actionButton.setTextSize(Float.valueOf(getString(R.string.default_size)));
        actionButton.setTextColor(Color.parseColor(themeSettings.getFontThemeColor()));
        actionButton.setBackgroundColor(Color.parseColor(themeSettings.getThemeColor()));

		Toolbar tb = AppPrefs.styleToolbar(toolbar, this,
                getString(R.string.checkout_title));
		setSupportActionBar(tb);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		webView.getSettings().setJavaScriptEnabled(true);

		// Scrollbar
		webView.setScrollBarStyle(View.SCROLLBARS_OUTSIDE_OVERLAY);

		// checkout details for tracking
		storeName = AppPrefs.getShopToken(this);
		currency = AppPrefs.getAppConfig(this).getCurrency();
		baseUrl = AppPrefs.getAppConfig(this).getShopEndpoint();

		// One builder is shared by every error callback. Each onReceivedError overwrites its title
		// and message and shows a new dialog.
		final AlertDialog.Builder builder = new AlertDialog.Builder(this);

		// Open webpages in the current WebView
		webView.setWebViewClient(new WebViewClient() {
			@Override
			public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Each intercepted URL gets a new dialog stored in progressDialog. onPageFinished
                // dismisses only the one held there; the thank-you URL loads no page, so its branch
                // dismisses it.
                progressDialog = ProgressDialog.show(CheckoutActivity.this, "",
                        "Loading...", true); // loading
                // animation
				if (!url.contains("thank_you")) { // else redirected to thank-you
                    // Any URL without "thank_you" is loaded in this same WebView, so navigation
                    // stays inside the screen.
                    view.loadUrl(url);
                } else {
					// ga
					try {
						// order id
						String[] str = url.split("/");
						String orderId = str[3];

						// App Analytics
						Tracker tracker = ((Analytics) getApplication())
								.getTracker(TrackerId.APP_TRACKER);
						// Prices are divided by 100.0, so a cart total of 12345 is reported as
						// 123.45. Tax and shipping are sent as zero.
						tracker.send(new TransactionBuilder()
								.setTransactionId(orderId)
								.setAffiliation(storeName)
								.setRevenue(cart.getTotalPrice() / 100.0)
								.setTax(0.0).setShipping(0).setCurrencyCode(currency)
								.build());
						for (ProductVariant item : cart.getItems()) {
							// The label joins the variant title, ten dashes, the base URL plus the
							// item URL inside [{ }], a dash, and the id inside {[ ]}. For example,
							// title Red and id 42 give Red----------[{<baseUrl><url>}]-{[42]}.
							String label = item.getVariantTitle()
									+ "----------" + "[{" + baseUrl
									+ item.getUrl() + "}]" + "-" + "{[" + String.valueOf(item.getId()) + "]}";
							tracker.send(new ItemBuilder()
									.setTransactionId(orderId).setName(label)
									.setSku(item.getSku())
									.setPrice(item.getPrice() / 100.0)
									.setQuantity(item.getQuantity()).build());
						}
						// Global analytics
						tracker = ((Analytics) getApplication()).getTracker(TrackerId.GLOBAL_TRACKER);
						// The global tracker receives only the transaction, without the per-item
						// hits.
						tracker.send(new TransactionBuilder()
								.setTransactionId(orderId)
								.setAffiliation(storeName)
								.setRevenue(cart.getTotalPrice() / 100.0)
								.setTax(0.0).setShipping(0)
								.setCurrencyCode(currency).build());
					} catch (Exception e) {
						e.printStackTrace();
					}

					// Show order confirmation
					webView.setVisibility(View.GONE);
					titleView.setVisibility(View.VISIBLE);
					actionButton.setVisibility(View.VISIBLE);
					setSupportActionBar(AppPrefs.styleToolbar(toolbar, CheckoutActivity.this, getString(R.string.thank_you)));
					orderComplete = true;
					progressDialog.dismiss();
				}
				// Returning true for every URL means the WebView never follows a link on its own;
				// all navigation goes through the branches above.
				return true;
			}

			@Override
			public void onPageFinished(WebView view, String url) {
				// This guard also covers the first page, which is loaded directly before any URL
				// is intercepted, while progressDialog is still null.
				if(progressDialog != null && progressDialog.isShowing()){
					progressDialog.dismiss();
				}
			}

			@Override
			public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
				builder.setTitle("Error");
				builder.setMessage(description);
				builder.setPositiveButton(getString(R.string.error_button), new DialogInterface.OnClickListener() {
					@Override
					public void onClick(DialogInterface dialog, int which) {
						// Do nothing
					}
				});
				builder.show();
			}
		});

		// The endpoint is joined to "checkout" with no separator, so the endpoint needs its own
		// trailing slash.
		String url = AppPrefs.getAppConfig(this).getShopEndpoint() + "checkout";
		// Set store cookies to webview
		CookieSyncManager.createInstance(this);
		CookieManager cookieManager = CookieManager.getInstance();
		// Leftover session cookies are removed before the cart cookie is added for the checkout
		// URL.
		cookieManager.removeSessionCookie();
		String cookies = "cart=" + AppPrefs.getCookie(this);
		cookieManager.setCookie(url,
				cookies);
		CookieSyncManager.getInstance().sync();
		Map<String, String> header = new HashMap<String, String>();
		// The same cart cookie is also sent as a request header on this first load, in addition to
		// the cookie store.
		header.put("Cookie", cookies);
		webView.loadUrl(url, header);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		int id = item.getItemId();
		if (id == android.R.id.home) {
            // After an order, the stored cart cookie is set to empty and the base screen starts
            // with NEW_TASK and CLEAR_TASK, which drops this task's activities. Before an order,
            // up simply finishes.
            if (orderComplete) {
                AppPrefs.saveCookie(this, "");
                BaseActivity_.bind(this)
                        .flags(
                                Intent.FLAG_ACTIVITY_NEW_TASK
                                        | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
            } else {
                finish();
            }
		}
		return true;
	}

	@Click(R.id.action_button)
	void goHome() {
        // Performs the same reset as up after an order: empty stored cookie and the base screen in
        // a fresh task.
        AppPrefs.saveCookie(this, "");
        BaseActivity_.bind(this)
                .flags(
                        Intent.FLAG_ACTIVITY_NEW_TASK
                                | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
	}

	@Override
	public void onBackPressed() {
		super.onBackPressed();
        if (orderComplete) {
            AppPrefs.saveCookie(this, "");
            BaseActivity_.bind(this)
                    .flags(
                            Intent.FLAG_ACTIVITY_NEW_TASK
                                    | Intent.FLAG_ACTIVITY_CLEAR_TASK).start();
        } else {
            finish();
        }
	}

}
