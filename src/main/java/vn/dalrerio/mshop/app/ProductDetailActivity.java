/*
 * Shows one product's detail screen. A product is fetched by code on a background thread and bound
 * to the views on the UI thread, while pages of related products fill a grid that loads more as it
 * scrolls. The user picks up to three option values from single-choice dialogs; each pick is
 * matched against the product's variants to switch the add-to-cart button between ready and out of
 * stock. Adding to cart runs in the background and, on a non-null result, replaces this screen
 * with a fresh task. init must run before setupLayout, since the lists and form state it creates
 * are filled by collectOptions and read by the dialogs and image scrolling.
 */
package vn.dalrerio.mshop.app;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.Point;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.text.TextUtils;
import android.util.Log;
import android.view.Display;
import android.view.MotionEvent;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.View.OnTouchListener;
import android.widget.AbsListView;
import android.widget.AbsListView.OnScrollListener;
import android.widget.AdapterView;
import android.widget.AdapterView.OnItemClickListener;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.viewpagerindicator.CirclePageIndicator;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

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
import unnamed.HitBuilder;
import unnamed.HomeProductAdapter;
import unnamed.Product;
import unnamed.ProductDetail;
import unnamed.ProductImage;
import unnamed.ProductList;
import unnamed.ProductOptionForm;
import unnamed.ProductVariant;
import unnamed.ShareCallback;
import unnamed.ShareContent;
import unnamed.ShareContentBuilder;
import unnamed.ShareManager;
import unnamed.ShareMessage;
import unnamed.ShareMessageBuilder;
import unnamed.SharePermission;
import unnamed.ShopConfig;
import unnamed.ShopRepository;
import unnamed.TitledPagerAdapter;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.base.BaseActivity_;
import vn.dalrerio.mshop.view.CustomTextView;
import vn.dalrerio.mshop.view.ExpandableHeightGridView;

@EActivity(value = R.layout.product_detail_activity)
public class ProductDetailActivity extends ActionBarActivity implements OnScrollListener {

	/**
	 * These identify which option row a dialog result belongs to; setOption and
	 * scrollToOptionImage switch on them, and they pair with the product's first to third option
	 * and variant getOption1 to getOption3.
	 */
	private static final int OPTION_ONE = 1;
	private static final int OPTION_TWO = 2;
	private static final int OPTION_THREE = 3;

	/**
	 * Each open instance of this screen keeps its own titles.
	 */
	private String optionOneTitle;
	/**
	 * Like the first title, these stay null unless bindOptionTexts runs for a product with at
	 * least two or three options.
	 */
	private String optionTwoTitle;
	private String optionThreeTitle;

	@ViewById(value = R.id.share)
	ImageView shareButton;
	
	@ViewById(value = R.id.imageContainer)
	RelativeLayout imageContainer;

	/**
	 * Used from both background and UI-thread methods for fetching, progress display and toasts.
	 */
	@Bean
	ShopRepository controller;

	@Bean
	HomeProductAdapter gridAdapter;

	/**
	 * Passed unchanged to fetchProduct in loadProduct.
	 */
	@Extra
	String productCode;

	/**
	 * Height-to-width ratio of the product images: setupLayout multiplies the screen width by it,
	 * so a 1080 px wide screen and a ratio of 1.25 give a 1350 px tall image container.
	 */
	@Extra
	float imageRatio;

	/**
	 * Collection id sent with every page request in loadVariants.
	 */
	@Extra
	int categoryId;

	/**
	 * Holds the option count, the value picked for rows one, two and three (label, code, detail)
	 * and the enabled flag that updateSelectionState sets once every shown row has a value.
	 */
	private ProductOptionForm formState;

	/**
	 * Null until loadProduct gets a product; the share click returns early while it is null.
	 */
	ProductDetail product;

	/**
	 * Written by matchVariant only when the matched variant is available; addToCart sends its id.
	 */
	private ProductVariant selectedItem;

	/**
	 * Paging guard: onScroll sets it before asking for the next page, so repeated scroll callbacks
	 * start only one load; loadVariants clears it when a page has products and leaves it set when
	 * a later page is empty.
	 */
	private boolean endReached;

	/**
	 * Set to 1 in setupLayout and raised by one in onScroll for each further page.
	 */
	private int pageNumber;

	private int selectedIndex;

	/**
	 * Latest page, written on a background thread in loadVariants and read on the UI thread by
	 * showVariants.
	 */
	private ProductList pageResult;

	private TitledPagerAdapter imagePagerAdapter;

	/**
	 * Absolute image URLs in pager order; the index here equals the pager page, which
	 * scrollToOptionImage relies on, and the first entry is the shared image.
	 */
	List<String> imageUrls;

	/**
	 * Every non-null first option across the variants, duplicates included until the first dialog
	 * opens and dedupes it.
	 */
	private List<String> optionOneValues;

	private List<String> optionTwoValues;

	private List<String> optionThreeValues;

	/**
	 * Its colors are strings passed to Color.parseColor, so each must be a format that method
	 * accepts or an IllegalArgumentException is thrown.
	 */
	ShopConfig theme;

	@ViewById(value = R.id.topBar)
	View topBar;

	private ShareContent shareContent;
	/**
	 * Fetched on every onResume; the share click and onActivityResult use whatever instance was
	 * last fetched.
	 */
	ShareManager shareManager;
	ShareMessage shareMessage;

	@ViewById(value = R.id.footerView)
	View footerView;

	private SharePermission[] permissions = { SharePermission.PUBLISH_ACTION };
	/**
	 * Passed to each share call: success logs the returned data as a post id after casting it to
	 * String, an error shows an alert with the permission message, and cancel and failure only
	 * defer to the base callback.
	 */
	ShareCallback shareCallback = new ShareCallback() {
		@Override
		public void onSuccess(Object data) {
			logPostId((String) data);
		}

		public void logPostId(String postId) {
			Log.i("POST ID: ", postId);
		}
		@Override
		public void onError(String error) {
			super.onError(error);
			// The alert has only one negative button, which cancels the dialog.
			AlertDialog.Builder builder = new AlertDialog.Builder(ProductDetailActivity.this);
			builder.setMessage(getString(R.string.errPermission))
					.setNegativeButton(getString(R.string.OK),
							new DialogInterface.OnClickListener() {
								public void onClick(DialogInterface dialog, int id) {
									// User cancelled the dialog
									dialog.cancel();
								}
							});
			builder.show();
		}

		@Override
		public void onCancel() {
			super.onCancel();
		}

		@Override
		public void onFailure(Throwable throwable) {
			super.onFailure(throwable);
		}
	};

	/**
	 * Runs after injection but before views are bound, so the lists and form state exist before
	 * setupLayout starts any load that fills them; loadConfig is called before anything else uses
	 * the controller.
	 */
	@AfterInject
	void init() {
		formState = new ProductOptionForm();

		// init baseController
		theme = AppPrefs.getAppConfig(this);
		controller.loadConfig();

		imageUrls = new ArrayList<String>();
		optionOneValues = new ArrayList<String>();
		optionTwoValues = new ArrayList<String>();
		optionThreeValues = new ArrayList<String>();

		setupShare();
	}


	private void setupShare() {
		// Builds the share content with the share title and the one publish permission, then
		// registers it with ShareManager.
		this.shareContent = new ShareContentBuilder().setTitle(getString(R.string.txtShare)).setAppId("YOUR_APP_ID").setPermissions(this.permissions).
				build();

		ShareManager.register(this.shareContent);
	}

	/**
	 * Applies a fade transition and sends one analytics screen hit; any exception from the
	 * tracker, including the cast of the application, is printed, so the screen still opens.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		overridePendingTransition(R.anim.fade_in, R.anim.fade_out);
		
		try {
			Tracker t = ((Analytics) getApplication()).getTracker(TrackerId.APP_TRACKER);
	         t.setScreenName("Product detail Screen");
	         t.send(new HitBuilder().build());
		} catch (Exception e) {
			e.printStackTrace();
		}
		

	}


	@Override
	protected void onPause() {
		super.onPause();
		// Sets the push-right transition used when this screen is covered or closed.
		overridePendingTransition(R.anim.push_right_in, R.anim.push_right_out);
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		shareManager = ShareManager.from(this);
	}
	@Override
	protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
		// Forwards the result to the share manager before the base class, so a share flow that
		// started another activity can complete.
		this.shareManager.onActivityResult(this, requestCode, resultCode, data);
		super.onActivityResult(requestCode, resultCode, data);
	}

	/**
	 * Runs once the views are injected: applyColors first, since it touches theme-dependent views,
	 * then both loads start on background threads and return at once, and the image container is
	 * sized while they run.
	 */
	@AfterViews
	void setupLayout() {
		// apply colors by theme
		applyColors();

		// setup ui
		this.scrollView.setBackgroundColor(Color.parseColor(theme.getBgColor()));

		// load product
		pageNumber = 1;
		loadProduct();

		// load 1st page of suggested variant products
		loadVariants(categoryId, pageNumber);
		
		
		// product images
		Display display = getWindowManager().getDefaultDisplay();
		Point size = new Point();
		display.getSize(size);
		int width = size.x;

		// Height follows the image ratio so the pager fits the images without letterboxing: 720 px
		// wide with a ratio of 0.75 gives 540 px.
		int height = (int) (width * imageRatio);
		imageContainer.setLayoutParams(new LinearLayout.LayoutParams(width, height));
	}


	/**
	 * Tints the header buttons and text views from the theme, loads the theme fonts, and installs
	 * touch listeners that swap colors while a view is pressed.
	 */
	private void applyColors() {
		backButton.getBackground().setColorFilter(Color.parseColor(theme.getThemeColor()),
				android.graphics.PorterDuff.Mode.MULTIPLY);

		// tint the close icon while its background is pressed
		backButton.setOnTouchListener(new OnTouchListener() {
			@Override
			public boolean onTouch(View image, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					closeButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				case MotionEvent.ACTION_UP:
					closeButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				default:
					closeButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				}
				// Returning true consumes every touch on backButton, so a click listener on
				// backButton itself would not fire.
				return true;
			}
		});
		

		closeButton.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				finish();
			}
		});
		closeButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
				android.graphics.PorterDuff.Mode.MULTIPLY);

		favoriteButton.getBackground().setColorFilter(Color.parseColor(theme.getThemeColor()),
				android.graphics.PorterDuff.Mode.MULTIPLY);
		// Presses on favoriteButton tint the share icon, following the same pattern as backButton
		// and the close icon.
		favoriteButton.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					shareButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				case MotionEvent.ACTION_UP:
					shareButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				default:
					shareButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
							android.graphics.PorterDuff.Mode.MULTIPLY);
					break;
				}
				return true;
			}
		});

		shareButton.setOnClickListener(new OnClickListener() {

			@Override
			public void onClick(View v) {
				// Shares once the product is loaded; a product without images shares no image.
				if (product == null) return;
				// The link is the shop endpoint with the product URL appended directly, and the
				// description is the product's HTML reduced to plain text.
				shareMessage = new ShareMessageBuilder().
						setMessage("Check this out...").setName(product.getTitle()).
						setCaption(product.getVendor()).setDescription(AppPrefs.toSpanned(product.getDescription()).toString()).
						setImageUrl(imageUrls.isEmpty() ? null : imageUrls.get(0)).setLink(theme.getShopEndpoint()+ product.getUrl()).
						build();
				shareManager.share(shareMessage, true, shareCallback);
			}
		});
		shareButton.getDrawable().setColorFilter(Color.parseColor(theme.getFontThemeColor()),
				android.graphics.PorterDuff.Mode.MULTIPLY);

		// apply theme fonts
		String regularFontPath = AppPrefs.getFontFilePath(theme.getFontStyle(), 0, this);
		String boldFontPath = AppPrefs.getFontFilePath(theme.getFontStyle(), 1, this);
		Typeface regularFont = AppPrefs.loadTypeface(regularFontPath, this);
		Typeface boldFont = AppPrefs.loadTypeface(boldFontPath, this);

		nameText.setCustomFont(boldFont); // different font
		// Text sizes come from string resources parsed as floats, so a non-numeric resource throws
		// NumberFormatException here.
		nameText.setTextSize(Float.valueOf(getString(R.string.title2)));
		nameText.setTextColor(Color.parseColor(theme.getFontColor()));

		topBar.setBackgroundColor(Color.parseColor(theme.getBgColor()));

		brandText.setCustomFont(regularFont);
		brandText.setTextSize(Float.valueOf(getString(R.string.normal)));
		brandText.setTextColor(Color.parseColor(theme.getFontColor()));

		optionOneText.setCustomFont(regularFont);
		optionOneText.setTextSize(Float.valueOf(getString(R.string.title2)));
		optionOneText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
		optionOneText.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
		// Returning false lets the touch continue to the click handling, so the @Click method
		// still opens the option dialog.
		optionOneText.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					optionOneText.setTextColor(Color.parseColor(theme.getFontColor()));
					break;
				case MotionEvent.ACTION_UP:
					optionOneText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				default:
					optionOneText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				}
				return false;
			}
		});

		optionTwoText.setCustomFont(regularFont);
		optionTwoText.setTextSize(Float.valueOf(getString(R.string.title2)));
		optionTwoText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
		optionTwoText.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
		optionTwoText.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					optionTwoText.setTextColor(Color.parseColor(theme.getFontColor()));
					break;
				case MotionEvent.ACTION_UP:
					optionTwoText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				default:
					optionTwoText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				}
				return false;
			}
		});

		optionThreeText.setCustomFont(regularFont);
		optionThreeText.setTextSize(Float.valueOf(getString(R.string.title2)));
		optionThreeText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
		optionThreeText.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
		optionThreeText.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					optionThreeText.setTextColor(Color.parseColor(theme.getFontColor()));
					break;
				case MotionEvent.ACTION_UP:
					optionThreeText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				default:
					optionThreeText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				}
				return false;
			}
		});
		
		separatorTop.setBackgroundColor(Color.parseColor(theme.getFontThemeColor()));
		separatorBottom.setBackgroundColor(Color.parseColor(theme.getFontThemeColor()));
		dividerOne.setBackgroundColor(Color.parseColor(theme.getFontColor()));
		footerView.setBackgroundColor(Color.parseColor(theme.getFontThemeColor()));
		
		descriptionContainer.setBackgroundColor(Color.parseColor(theme.getBgColor()));
		
		titleText.setCustomFont(regularFont);
		titleText.setTextSize(Float.valueOf(getString(R.string.title2)));
		titleText.setTextColor(Color.parseColor(theme.getFontColor()));

		descriptionText.setCustomFont(regularFont);
		descriptionText.setTextSize(Float.valueOf(getString(R.string.normal)));
		descriptionText.setTextColor(Color.parseColor(theme.getFontColor()));

		expandToggle.setCustomFont(regularFont);
		expandToggle.setTextSize(Float.valueOf(getString(R.string.normal)));
		expandToggle.setTextColor(Color.parseColor(theme.getFontColor()));

		dividerTwo.setBackgroundColor(Color.parseColor(theme.getBgColor()));

		subtitleText.setCustomFont(boldFont);
		subtitleText.setTextSize(Float.valueOf(getString(R.string.title2)));
		subtitleText.setTextColor(Color.parseColor(theme.getFontColor()));

		priceText.setCustomFont(boldFont);
		priceText.setTextSize(Float.valueOf(getString(R.string.title2)));
		priceText.setTextColor(Color.parseColor(theme.getFontThemeColor()));
		priceText.setBackgroundColor(Color.parseColor(theme.getThemeColor()));

		addToCartButton.setCustomFont(regularFont);
		addToCartButton.setTextSize(Float.valueOf(getString(R.string.title2)));
		addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
		addToCartButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
		// Also returns false, so the addToCart click handler still runs after the color change.
		addToCartButton.setOnTouchListener(new OnTouchListener() {

			@Override
			public boolean onTouch(View v, MotionEvent event) {
				switch (event.getAction()) {
				case MotionEvent.ACTION_DOWN:
					addToCartButton.setTextColor(Color.parseColor(theme.getFontColor()));
					break;
				case MotionEvent.ACTION_UP:
					addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				default:
					addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					break;
				}
				return false;
			}
		});
	}

	/**
	 * Runs on a worker thread; binding is posted to the UI thread through renderProduct, and any
	 * fetch exception is shown as a toast with its message.
	 */
	@Background
	void loadProduct() {
		controller.showProgress();
		try {
			product = controller.fetchProduct(productCode);
			if (product != null) {
				renderProduct();
			}
		} catch (Exception ex) {
			controller.showToast(ex.getMessage());
		}
	}

	@Background
	void loadVariants(int collectionId, int pageNumber) {
		try {
			this.pageResult = controller.fetchRelatedProducts(collectionId, pageNumber);
			if (pageResult != null) {
				if (pageResult.getProducts().size() > 0) {
					showVariants();

					// loading finished
					endReached = false;
				} else {
					if (pageNumber == 1) {
						// Posted to the UI thread because this method runs on a worker thread.
						runOnUiThread(new Runnable() {
							public void run() {
								variantGrid.setVisibility(View.GONE);
								subtitleText.setVisibility(View.GONE);
							}
						});
					} else {
						endReached = true;
					}
				}
			}
		} catch (Exception ex) {
			controller.showToast(ex.getMessage());
		}

		// Reached after every outcome, including a caught exception.
		controller.hideProgress();
	}

	private void collectOptions() {

		// collect all product image urls
		for (String src : this.product.getImages()) {
			String imageUrl = "https:" + src;
			imageUrls.add(imageUrl);
		}

		for (ProductVariant variant : this.product.getVariants()) {
			if (variant.getOption1() != null)
				optionOneValues.add(variant.getOption1());

			if (variant.getOption2() != null)
				optionTwoValues.add(variant.getOption2());

			if (variant.getOption3() != null)
				optionThreeValues.add(variant.getOption3());
		}
	}

	/**
	 * Records the option count in formState and shows one row per option, up to three; with a
	 * count above three no branch runs, so no row text or title changes.
	 */
	private void bindOptionTexts() {
		// bind options text by config
		int count = product.getOptions().size();
		formState.setCount(count);
		switch (count) {
		case 0:
			optionOneText.setVisibility(View.GONE);
			optionTwoText.setVisibility(View.GONE);
			optionThreeText.setVisibility(View.GONE);
			break;
		case 1:
			// The formatted default text is both the row label and the dialog title, so a row
			// still showing it matches no option value.
			optionOneTitle = getString(R.string.optionDefault, product.getOptions().get(0).getName());
			optionOneText.setText(optionOneTitle);

			optionTwoText.setVisibility(View.GONE);
			optionThreeText.setVisibility(View.GONE);
			break;
		case 2:
			optionOneTitle = getString(R.string.optionDefault, product.getOptions().get(0).getName());
			optionOneText.setText(optionOneTitle);

			optionTwoTitle = getString(R.string.optionDefault, product.getOptions().get(1).getName());
			optionTwoText.setText(optionTwoTitle);

			optionThreeText.setVisibility(View.GONE);
			break;
		case 3:
			optionOneTitle = getString(R.string.optionDefault, product.getOptions().get(0).getName());
			optionTwoTitle = getString(R.string.optionDefault, product.getOptions().get(1).getName());
			optionThreeTitle = getString(R.string.optionDefault, product.getOptions().get(2).getName());

			optionOneText.setText(optionOneTitle);
			optionTwoText.setText(optionTwoTitle);
			optionThreeText.setText(optionThreeTitle);
			break;
		}
	}

	@ViewById(value = R.id.toolbar)
	public Toolbar toolbar;
	
	@ViewById(value = R.id.scrollView)
	ScrollView scrollView;

	@ViewById(value = R.id.separatorTop)
	View separatorTop;

	@ViewById(value = R.id.separatorBottom)
	View separatorBottom;

	@ViewById(value = R.id.addToCartButton)
	CustomTextView addToCartButton;

	@ViewById(value = R.id.subtitleText)
	CustomTextView subtitleText;

	@ViewById(value = R.id.priceText)
	CustomTextView priceText;

	@ViewById(value = R.id.variantGrid)
	ExpandableHeightGridView variantGrid;

	@ViewById(value = R.id.titleText)
	CustomTextView titleText;

	@ViewById(value = R.id.descriptionText)
	CustomTextView descriptionText;

	@ViewById(value = R.id.descriptionContainer)
	LinearLayout descriptionContainer;

	@ViewById(value = R.id.optionOneText)
	CustomTextView optionOneText;

	@ViewById(value = R.id.optionTwoText)
	CustomTextView optionTwoText;

	@ViewById(value = R.id.optionThreeText)
	CustomTextView optionThreeText;

	@ViewById(value = R.id.nameText)
	CustomTextView nameText;

	@ViewById(value = R.id.brandText)
	CustomTextView brandText;

	@ViewById(value = R.id.imagePager)
	ViewPager imagePager;

	@ViewById(value = R.id.dividerOne)
	View dividerOne;

	@ViewById(value = R.id.dividerTwo)
	View dividerTwo;

	@ViewById(value = R.id.pageIndicator)
	CirclePageIndicator pageIndicator;

	@ViewById(value = R.id.expandToggle)
	CustomTextView expandToggle;

	@ViewById(value = R.id.backButton)
	View backButton;

	@ViewById(value = R.id.closeButton)
	ImageView closeButton;

	@ViewById(value = R.id.favoriteButton)
	View favoriteButton;

	/**
	 * collectOptions must run before the pager adapter is given imageUrls and before the option
	 * dialogs read the value lists.
	 */
	private void bindProduct() {

		scrollView.setVisibility(View.VISIBLE);
		scrollView.scrollTo(0, 0);

		// process option images
		collectOptions();

		// process option texts
		bindOptionTexts();

		nameText.setText(product.getTitle());
		brandText.setText(product.getVendor());

		// process expandable description view
		if (!AppPrefs.toSpanned(product.getDescription()).toString().matches("(?s).*[a-zA-Z]+.*")) {
			descriptionContainer.setVisibility(View.GONE);
		} else {
			descriptionText.setEllipsize(TextUtils.TruncateAt.MARQUEE);
			descriptionText.setMaxLines(3);
			descriptionText.setText(AppPrefs.toSpanned(product.getDescription()));
		}

		// currency format string
		double price = product.getPrice() / 100.0;
		String priceFormat = theme.getMoneyFormat();
		int startIndex = priceFormat.indexOf("{{") + "{{".length();
		int endIndex = priceFormat.indexOf("}}");
		String priceString = priceFormat.substring(0, startIndex - 2) + price
				+ priceFormat.substring(endIndex + 2);
		priceText.setText(AppPrefs.toSpanned(priceString));

		// setup images
		imagePagerAdapter = new TitledPagerAdapter(getSupportFragmentManager(), this, this.imageRatio);
		imagePagerAdapter.setTitles(this.imageUrls);
		imagePager.setAdapter(imagePagerAdapter);
		pageIndicator.setViewPager(imagePager);

		pageIndicator.setFillColor(Color.parseColor(theme.getThemeColor()));
		pageIndicator.setStrokeColor(Color.parseColor(theme.getFontThemeColor()));

		// The current toggle text picks the state: showing view_more expands to 30 lines; anything
		// else collapses back to 3.
		expandToggle.setOnClickListener(new OnClickListener() {
			@Override
			public void onClick(View v) {
				if (expandToggle.getText().toString().equals(getString(R.string.view_more))) {
					descriptionText.setMaxLines(30);
					descriptionText.setText(AppPrefs.toSpanned(product.getDescription()));
					expandToggle.setText(getString(R.string.view_less));
				} else {
					descriptionText.setMaxLines(3);
					descriptionText.setText(AppPrefs.toSpanned(product.getDescription()));
					expandToggle.setText(getString(R.string.view_more));
				}
			}
		});
	}

	/**
	 * Posted to the UI thread by loadProduct; any exception while binding becomes a toast.
	 */
	@UiThread
	void renderProduct() {
		try {
			bindProduct();
		} catch (Exception ex) {
			controller.showToast(ex.getMessage());
		}
	}

	/**
	 * Appends this page's products to the adapter, so pages accumulate in the grid; the adapter
	 * and both listeners are set again on each page.
	 */
	@UiThread
	void showVariants() {
		variantGrid.setExpanded(true);

		for (Product variant : pageResult.getProducts()) {
			gridAdapter.addItem(variant);
		}
		gridAdapter.setShowPrice(false);
		variantGrid.setAdapter(gridAdapter);
		variantGrid.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
				Product variant = (Product) parent.getAdapter().getItem(position);

				// use the first image that has both dimensions
				float w = 0, h = 0;
				for (ProductImage image : variant.getImages())
					if (image.getWidth() != 0 && image.getHeight() != 0) {
						w = image.getWidth();
						h = image.getHeight();
						break;
					}
				// Ratio is height over width, so an 800x1000 image gives 1.25; if no image has
				// both sizes, 0/0 in float arithmetic yields NaN. The tap opens a new instance of
				// this same screen for the related product.
				float ratio = h / w;

				// open product detail with selected id
				ProductDetailActivity_.builderFor(ProductDetailActivity.this).setHandle(variant.getHandle()).setProductId(variant.getId()).setScale(ratio)
						.start();
			}
		});
		// Scroll callbacks drive paging through onScroll.
		variantGrid.setOnScrollListener(this);

		gridAdapter.notifyDataSetChanged();
		variantGrid.setExpanded(true);
	}

	/**
	 * Keeps one entry per distinct value by using them as HashMap keys; the stored first index is
	 * never read. The result follows HashMap order, not input order: ["M","S","M"] gives two
	 * entries in no defined order.
	 */
	private List<String> dedupe(List<String> list) {
		Map<String, String> mResultMap = new HashMap<String, String>();
		for (int i = 0; i < list.size(); i++) {
			String key = list.get(i);
			if (mResultMap.get(key) == null) {
				mResultMap.put(key, i + "");
			}
		}
		List<String> results = new ArrayList<String>(mResultMap.keySet());
		return results;
	}

	@Click(value = R.id.optionOneText)
	void showOptionOneDialog() {
		// Replaces the field with the deduped list, so later clicks start from unique values.
		optionOneValues = dedupe(optionOneValues);
		final CharSequence[] items = optionOneValues.toArray(new CharSequence[optionOneValues.size()]);
		showOptionDialog(optionOneTitle, optionOneText.getText().toString(), items, OPTION_ONE);
	}

	@Click(value = R.id.optionTwoText)
	void showOptionTwoDialog() {
		optionTwoValues = dedupe(optionTwoValues);
		final CharSequence[] items = optionTwoValues.toArray(new CharSequence[optionTwoValues.size()]);
		showOptionDialog(optionTwoTitle, optionTwoText.getText().toString(), items, OPTION_TWO);
	}

	@Click(value = R.id.optionThreeText)
	void showOptionThreeDialog() {
		optionThreeValues = dedupe(optionThreeValues);
		final CharSequence[] items = optionThreeValues.toArray(new CharSequence[optionThreeValues.size()]);
		showOptionDialog(optionThreeTitle, optionThreeText.getText().toString(), items, OPTION_THREE);
	}

	/**
	 * Preselects the item equal to the row's current text, or item 0 when the row still shows its
	 * title. A tap reads the checked position from the dialog's list, applies it through setOption
	 * and dismisses, so one tap commits the choice.
	 */
	void showOptionDialog(String title, String itemText, final CharSequence[] items, final int position) {
		selectedIndex = 0;
		for (int i = 0; i < items.length; i++) {
			if (items[i].equals(itemText)) {
				selectedIndex = i;
			}
		}
		AlertDialog.Builder builder = new AlertDialog.Builder(this);
		builder.setTitle(title);
		builder.setSingleChoiceItems(items, selectedIndex, new AlertDialog.OnClickListener() {
			public void onClick(DialogInterface dialog, int item) {
				AlertDialog alert = (AlertDialog) dialog;
				ListView lw = alert.getListView();
				setOption(position, items[lw.getCheckedItemPosition()].toString());
				dialog.dismiss();
			}
		});
		builder.show();
	}

	@UiThread
	void setOption(int position, String item) {

		try {
			switch (position) {
			case OPTION_ONE:
				optionOneText.setText(item);
				formState.setLabel(item);
				break;
			case OPTION_TWO:
				optionTwoText.setText(item);
				formState.setCode(item);
				break;
			case OPTION_THREE:
				optionThreeText.setText(item);
				formState.setDetail(item);
				break;
			}
			matchVariant();
			updateSelectionState();
			scrollToOptionImage(position, item);
		} catch (Exception e) {
			e.printStackTrace();
		}
	}

	/**
	 * Enables the form once every shown row has a value; a count of 0 or above 3 disables it, and
	 * counts 1 to 3 never set it back to false.
	 */
	private void updateSelectionState() {
		switch (formState.getCount()) {
		case 1:
			if (formState.getLabel() != null)
				formState.setEnabled(true);
			break;
		case 2:
			if (formState.getLabel() != null && formState.getCode() != null)
				formState.setEnabled(true);
			break;
		case 3:
			if (formState.getLabel() != null && formState.getCode() != null && formState.getDetail() != null)
				formState.setEnabled(true);
			break;
		default:
			formState.setEnabled(false);
			break;
		}
	}

	/**
	 * Moves the pager to the image of the first variant whose option in this row equals the pick
	 * and whose featured image source appears inside an imageUrls entry; containment works because
	 * those entries only add an "https:" prefix. If nothing matches, the pager stays where it is.
	 */
	private void scrollToOptionImage(int position, String item) {
		// process option image
		for (ProductVariant variant : this.product.getVariants()) {
			switch (position) {
			case OPTION_ONE:
				if (variant.getOption1().toString().equals(item))
					for (int i = 0; i < imageUrls.size(); i++) {
						String url = imageUrls.get(i);
						if (url.contains(variant.getFeaturedImage().getSrc())) {
							imagePager.setCurrentItem(i);
							return;
						}
					}
				break;
			case OPTION_TWO:
				if (variant.getOption2().toString().equals(item))
					for (int i = 0; i < imageUrls.size(); i++) {
						String url = imageUrls.get(i);
						if (url.contains(variant.getFeaturedImage().getSrc())) {
							imagePager.setCurrentItem(i);
							return;
						}
					}
				break;
			case OPTION_THREE:
				if (variant.getOption3().toString().equals(item))
					for (int i = 0; i < imageUrls.size(); i++) {
						String url = imageUrls.get(i);
						if (url.contains(variant.getFeaturedImage().getSrc())) {
							imagePager.setCurrentItem(i);
							return;
						}
					}
				break;
			}
		}
	}

	/**
	 * Compares the trimmed row texts with each variant's options, using as many as that variant
	 * has, and stops at the first match. An available match becomes selectedItem and enables the
	 * button; an unavailable one shows out of stock and disables it. Either way a match returns
	 * true.
	 */
	private boolean matchVariant() {
		boolean matched = false;
		for (ProductVariant variant : this.product.getVariants()) {
			switch (variant.getOptions().size()) {
			case 1:
				if (variant.getOption1().equals(optionOneText.getText().toString().trim())) {
					if (variant.isAvailable()) {
						selectedItem = variant;
						addToCartButton.setText(getString(R.string.addToCart));
						addToCartButton.setEnabled(true);
						addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					} else {
						addToCartButton.setText(getString(R.string.outOfStock));
						addToCartButton.setTextColor(Color.parseColor(theme.getFontColor()));
						addToCartButton.setEnabled(false);
					}
					matched = true;
				}
				break;
			case 2:
				if (variant.getOption1().equals(optionOneText.getText().toString().trim())
						&& variant.getOption2().equals(optionTwoText.getText().toString().trim())) {
					if (variant.isAvailable()) {
						selectedItem = variant;
						addToCartButton.setText(getString(R.string.addToCart));
						addToCartButton.setEnabled(true);
						addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					} else {
						addToCartButton.setText(getString(R.string.outOfStock));
						addToCartButton.setTextColor(Color.parseColor(theme.getFontColor()));
						addToCartButton.setEnabled(false);
					}
					matched = true;
				}
				break;
			case 3:
				if (variant.getOption1().equals(optionOneText.getText().toString().trim())
						&& variant.getOption2().equals(optionTwoText.getText().toString().trim())
						&& variant.getOption3().equals(optionThreeText.getText().toString().trim())) {
					if (variant.isAvailable()) {
						selectedItem = variant;
						addToCartButton.setText(getString(R.string.addToCart));
						addToCartButton.setEnabled(true);
						addToCartButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
					} else {
						addToCartButton.setText(getString(R.string.outOfStock));
						addToCartButton.setTextColor(Color.parseColor(theme.getFontColor()));
						addToCartButton.setEnabled(false);
					}
					matched = true;
				}
				break;
			}
			if (matched)
				break;
		}
		return matched;
	}

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {

	}

	// on scroll to end
	@Override
	public void onScroll(AbsListView view, int firstVisibleItem, int visibleItemCount, int totalItemCount) {
		// Fires when the last visible row reaches the end: first 4 plus 6 visible against 10 total
		// loads the next page.
		if ((firstVisibleItem + visibleItemCount) >= totalItemCount) {
			if (!endReached) {
				endReached = true;
				pageNumber++;
				loadVariants(categoryId, pageNumber);
			}
		}
	}

	/**
	 * A matched variant is added with quantity 1; without a match the toast appears only while the
	 * form is not yet enabled.
	 */
	@Click(value = R.id.addToCartButton)
	public void addToCart() {
		if (matchVariant()) {
			openCart(1, selectedItem.getId());
		} else {
			if (!formState.isEnabled())
				controller.showToast(getString(R.string.select_all_options));
		}
	}

	/**
	 * Runs on a worker thread; a non-null result closes this screen and starts BaseActivity_
	 * flagged as coming from product detail, with NEW_TASK and CLEAR_TASK so the back stack is
	 * cleared. Progress is hidden after any outcome.
	 */
	@Background
	void openCart(int qty, int id) {
		controller.showProgress();
		try {
			Object result = controller.addToCart(qty, id);
			if (result != null) {
				finish();
				BaseActivity_.bind(this).flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK).setFromProductDetail(true).start();
			}
		} catch (Exception e) {
			e.printStackTrace();
		}
		controller.hideProgress();
	}


}
