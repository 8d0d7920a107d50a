/*
 * Shows a searchable grid of products, themed from the stored shop config, that pages in more
 * results as the user scrolls. Pressing search or pulling to refresh resets to page 1, clears the
 * adapter and calls loadSearchResults. That method fetches one page in the background and passes
 * it to showResults on the UI thread. showResults appends the page and reopens paging, and
 * onScroll asks for the next page when the grid reaches its end. Tapping a product opens the
 * detail screen with its handle, id and image aspect ratio.
 */
package vn.dalrerio.mshop.app;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.MenuItem;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.EditorInfo;
import android.widget.AbsListView;
import android.widget.AdapterView;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.Iterator;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.UiThread;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.HitBuilder;
import unnamed.HomeProductAdapter;
import unnamed.Product;
import unnamed.ProductImage;
import unnamed.ProductList;
import unnamed.RefreshCallback;
import unnamed.ShopConfig;
import unnamed.ShopRepository;
import unnamed.Tracker;
import unnamed.TrackerId;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

@EActivity(R.layout.search_result)
public class SearchActivity extends ActionBarActivity implements AbsListView.OnScrollListener, AdapterView.OnItemClickListener{
	@ViewById(R.id.search_swipe_refresh)
	SwipeRefreshLayout swipeRefresh;
	
	@ViewById(R.id.search_toolbar)
	Toolbar toolbar;
	
	@ViewById(R.id.search_girld)
	GridView gridView;
	
	@ViewById(R.id.empty_text)
	CustomTextView emptyText;
	
	@ViewById(R.id.search_input)
	EditText searchInput;
	
	@ViewById(R.id.search_root_layout)
	LinearLayout rootLayout;
	
	@Bean
	HomeProductAdapter adapter;
	
	@Bean
	ShopRepository searchManager;
	
	/**
	 * Holds only the latest page; each showResults replaces it, while the adapter keeps the
	 * accumulated items.
	 */
	private ProductList results;
	/**
	 * Blocks onScroll from starting another request; it is set before each load and cleared in
	 * showResults only for a page that has products.
	 */
	private boolean loading;
	/**
	 * Starts false, so scroll events before the first page arrives never trigger a load.
	 */
	private boolean hasMore;
	private ShopConfig appConfig;
	String query;
	 /**
	  * 1-based page number: a new search or a refresh sets it to 1, and each load-more adds one.
	  */
	 int page;
	
	@AfterInject
	void initialize() {
		// applyTheme reads appConfig, so it must be set here before the views are themed.
		searchManager.loadConfig();
		appConfig = AppPrefs.getAppConfig(this);
	}
	
	@Override
 	public void onCreate(Bundle savedInstanceState) {
 		super.onCreate(savedInstanceState);
 		overridePendingTransition(R.anim.left_in, R.anim.right_out);
 		// Analytics failures, including an application that is not an Analytics instance, are
 		// printed and do not stop the screen.
 		try {
 			 Tracker tracker = ((Analytics) getApplication()).getTracker(
 		                TrackerId.APP_TRACKER);
 			 tracker.setScreenName("Search result Screen");
 			 tracker.send(new HitBuilder().build());
 		} catch (Exception e) {
 			e.printStackTrace();
 		}
 		
 	}
	
	@Override
	protected void onPause() {
		super.onPause();
		overridePendingTransition(R.anim.back_left_in, R.anim.back_right_out);
	}
	
	@Override
 	public void onBackPressed() {
 		super.onBackPressed();
 		finish();
 	}
	
	@AfterViews
	void applyTheme() {
		// Color.parseColor throws IllegalArgumentException for a colour string it cannot parse, so
		// the config colours must be valid colour strings.
		rootLayout.setBackgroundColor(Color.parseColor(appConfig.getBgColor()));
		String fontName = AppPrefs.getFontFilePath(appConfig.getFontStyle(), 0, this);
		Typeface typeface = AppPrefs.loadTypeface(fontName, this);
		emptyText.setCustomFont(typeface);
		emptyText.setTextColor(Color.parseColor(appConfig.getFontColor()));
		// The string resource must hold a number, since Float.valueOf throws on any other text.
		emptyText.setTextSize(Float.valueOf(getString(R.string.category_label_pixels)));
		
		toolbar.setBackgroundColor(Color.parseColor(AppPrefs.getAppConfig(this).getThemeColor()));
		setSupportActionBar(toolbar);
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		
		gridView.setOnScrollListener(this);
		gridView.setOnItemClickListener(this);
		
		searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
			
			@Override
			public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
				if(actionId == EditorInfo.IME_ACTION_SEARCH)
		        {
		            page = 1;
		            query = searchInput.getText().toString();
		            loading = true;
		            adapter.clear();
		            hideSoftInput();
		            loadSearchResults();
		        }
				// Returning false leaves the action unconsumed, so the default editor handling
				// still runs after the search starts.
				return false;
			}
		});
		showSoftInput();
		searchInput.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			
			@Override
			public void onFocusChange(View v, boolean hasFocus) {
				if(! hasFocus)
	            hideSoftInput();
				else 
					showSoftInput();
				
			}
		});
		
	}
	
	final void showSoftInput(){
	     getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_VISIBLE);
	 }

	final void hideSoftInput(){
	     getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN);
	} 
	
	@UiThread
	void setRefreshing(boolean live) {
		swipeRefresh.setRefreshing(live);
	}
	
	@Background
	void loadSearchResults() {
		// setRefreshing is a UI-thread method, so this call and the closing one can be made from
		// this background method.
		setRefreshing(true);
		try {
			ProductList products = searchManager.searchProducts(query, page);
			// A null page skips showResults, so loading stays true and scrolling requests nothing
			// more until a new search or a refresh.
			if(products != null) {
				showResults(products);
			}
		} catch (Exception e) {
			// An exception is printed and likewise leaves loading set; the refresh indicator is
			// still switched off below.
			e.printStackTrace();
		}
		setRefreshing(false);
	}
	
	/** The page is handed in, so a later load can't change it before this runs. */
	@UiThread
	void showResults(ProductList products) {
		results = products;
		if(swipeRefresh.isRefreshing())
            swipeRefresh.setRefreshing(false);
		// Paging reopens only once the page is here, so onScroll never asks for a page while one loads.
		hasMore = true;
		loading = false;
		if(results.getProducts().size() > 0) {
			swipeRefresh.setVisibility(View.VISIBLE);
			emptyText.setVisibility(View.GONE);
			for(Product product : results.getProducts()) {
				adapter.addItem(product);
			}
			adapter.setShowPrice(false);
			// Set once: setting it again would scroll the grid back to the top.
			if (gridView.getAdapter() == null) gridView.setAdapter(adapter);
			// The listener is set again on every non-empty page; it resets to page 1 and clears
			// the adapter before reloading.
			swipeRefresh.setOnRefreshListener(new RefreshCallback() {
				
				@Override
				public void onRefresh() {
					page = 1;
					loading = true;
					adapter.clear();
					loadSearchResults();
				}
			});
		}else {
			emptyText.setText(getString(R.string.empty_msg_search));
			// A search without hits shows the text again after an earlier one hid it.
			if (adapter.getCount() == 0) emptyText.setVisibility(View.VISIBLE);
			// Leaving loading set after an empty page stops paging: if page 3 comes back empty
			// with items already shown, the message stays hidden and onScroll never asks for page
			// 4.
			loading = true;
		}
	}
	
	@Override
 	public boolean onOptionsItemSelected(MenuItem item) {
        // Only the home arrow finishes the screen, but true is returned for every item.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return  true;
    } 

	@Override
	public void onScrollStateChanged(AbsListView view, int scrollState) {
		
	}

	@Override
	public void onScroll(AbsListView view, int firstVisibleItem,
			int visibleItemCount, int totalItemCount) {
		if(!loading && hasMore) {
			// Worked case: first visible 8, 12 visible and 20 in total gives 20 >= 20, so page
			// goes up by one and the next page loads.
			boolean loadMore = firstVisibleItem + visibleItemCount >= totalItemCount;
			if (loadMore) {
				loading = true;
				page ++;
				loadSearchResults();
			}
		}
		// Pull-to-refresh is enabled only while the first child's top is at or below the grid's
		// top edge, that is, when scrolled to the top; an empty grid counts as the top.
		int firstPosition = gridView == null || gridView.getChildCount() == 0 ? 0 : gridView.getChildAt(0).getTop();
		swipeRefresh.setEnabled(firstPosition >= 0);
	}

	@Override
	public void onItemClick(AdapterView<?> parent, View view, int pos, long id) {
		Product product = (Product) parent.getAdapter().getItem(pos);
		float imageWidth = 0f;
		float imageHeight = 0f;
		Iterator<ProductImage> iter = product.getImages().iterator();
        while (iter.hasNext()) {
        	ProductImage image = iter.next();
        	// The first image with both width and height nonzero decides the ratio; later images
        	// are skipped.
        	if (image.getWidth() != 0 && image.getHeight() != 0) {
        		imageWidth = image.getWidth();
        		imageHeight = image.getHeight();
        		break;
        	}
        }
		// Without a sized image this divides 0 by 0
		float imageRatio = imageHeight / imageWidth;
		// An image 600 wide and 800 high gives 800 / 600, about 1.33, which the detail screen
		// receives as its scale.
		ProductDetailActivity_.builderFor(this).setHandle(product.getHandle()).setProductId(product.getId()).setScale(imageRatio).start();
	}
	
}
