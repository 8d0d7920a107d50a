/*
 * Extends the product detail screen so its fields are filled before the base onCreate runs and its
 * views are bound once a layout is set. onCreate reads the intent extras and creates the adapter
 * and controller, then calls the base onCreate, then sets the detail layout, which passes the
 * activity to helper.notifyViewChanged. onViewChanged looks up every view, wires the click
 * handlers and calls setupLayout. Rendering methods are posted to a main-thread handler. Loading
 * methods are handed to TaskRunner as tasks, and their failures go to the default uncaught
 * exception handler.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.viewpagerindicator.CirclePageIndicator;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.ContextHomeProductAdapter;
import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.ProductDetailActivityBuilder;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;
import vn.dalrerio.mshop.view.ExpandableHeightGridView;

public final class ProductDetailActivity_
  extends ProductDetailActivity
  implements ViewFinder, ViewBindable
{
  /**
   * Intent extra keys read by setupShare: the handle string, the int product id and the float
   * image scale.
   */
  public static final String EXTRA_HANDLE = "mHandle";
  public static final String EXTRA_PRODUCT_ID = "mProductId";
  public static final String EXTRA_SCALE = "scale";
  /**
   * EventBus.swap puts this in place only while init and the base onCreate run; afterwards
   * setContentView reports layout changes through it.
   */
  private final EventBus helper = new EventBus();
  /**
   * Bound to the main looper, so runnables posted through it run on the UI thread whichever thread
   * calls the override.
   */
  private Handler handler = new Handler(Looper.getMainLooper());
  
  @Override
public void onCreate(Bundle bundle)
  {
    // The value swap returns is kept so it can be put back once the base onCreate returns; init
    // and the base onCreate both run while this activity's helper is swapped in.
    EventBus previous = EventBus.swap(this.helper);
    init(bundle);
    super.onCreate(bundle);
    EventBus.swap(previous);
    // The layout is set only after the base onCreate returns, so view binding happens after every
    // field set during init.
    setContentView(R.layout.detail);
  }
  
  private void init(Bundle bundle)
  {
    EventBus.register(this);
    // The adapter and controller are created here with this activity as their context, before any
    // method that might use them runs.
    this.gridAdapter = ContextHomeProductAdapter.create(this);
    this.controller = MainThreadShopRepository.create(this);
    // Extras are read before the no-arg init() runs, so it sees productCode, categoryId and
    // imageRatio already taken from the intent.
    setupShare();
    init();
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
    // Each overload tells the helper only after the base call has put the views in place, so
    // lookups made afterwards can find them.
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view, ViewGroup.LayoutParams params)
  {
    super.setContentView(view, params);
    this.helper.notifyViewChanged(this);
  }
  
  @Override
  public void setContentView(View view)
  {
    super.setContentView(view);
    this.helper.notifyViewChanged(this);
  }
  
  /**
   * The three overloads start the same builder from an activity context, a platform fragment or a
   * support fragment.
   */
  public static ProductDetailActivityBuilder builderFor(Context context)
  {
    return new ProductDetailActivityBuilder(context);
  }
  
  public static ProductDetailActivityBuilder builderFor(Fragment fragment)
  {
    return new ProductDetailActivityBuilder(fragment);
  }
  
  public static ProductDetailActivityBuilder builderFor(android.support.v4.app.Fragment fragment)
  {
    return new ProductDetailActivityBuilder(fragment);
  }
  
  @Override
public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    // Below API level 5 the platform does not route the back key to onBackPressed, so the first,
    // non-repeated back press calls it here; the key still goes to the base handler afterwards.
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(ViewFinder finder)
  {
    this.separatorBottom = ((View)finder.findViewById(R.id.product_separator_bot));
    this.separatorTop = ((View)finder.findViewById(R.id.product_separator_top));
    this.brandText = ((CustomTextView)finder.findViewById(R.id.product_brand_name));
    this.imagePager = ((ViewPager)finder.findViewById(R.id.product_image_vp));
    this.descriptionText = ((CustomTextView)finder.findViewById(R.id.detail_description_text));
    this.closeButton = ((ImageView)finder.findViewById(R.id.product_close_btn));
    this.backButton = finder.findViewById(R.id.product_back_btn);
    this.shareButton = ((ImageView)finder.findViewById(R.id.product_share_btn));
    this.favoriteButton = finder.findViewById(R.id.product_favorite_btn);
    this.dividerOne = finder.findViewById(R.id.divider_one);
    this.scrollView = ((ScrollView)finder.findViewById(R.id.product_scrollview));
    this.dividerTwo = finder.findViewById(R.id.divider_two);
    this.footerView = finder.findViewById(R.id.product_price_layout);
    this.subtitleText = ((CustomTextView)finder.findViewById(R.id.detail_subtitle_text));
    this.optionTwoText = ((CustomTextView)finder.findViewById(R.id.option_two_text));
    this.expandToggle = ((CustomTextView)finder.findViewById(R.id.expand_description_text));
    this.imageContainer = ((RelativeLayout)finder.findViewById(R.id.product_image_layout));
    this.titleText = ((CustomTextView)finder.findViewById(R.id.detail_title_text));
    this.optionOneText = ((CustomTextView)finder.findViewById(R.id.option_one_text));
    this.descriptionContainer = ((LinearLayout)finder.findViewById(R.id.detail_description_layout));
    this.priceText = ((CustomTextView)finder.findViewById(R.id.product_price_text));
    this.pageIndicator = ((CirclePageIndicator)finder.findViewById(R.id.product_image_indicator));
    this.nameText = ((CustomTextView)finder.findViewById(R.id.product_name_text));
    this.optionThreeText = ((CustomTextView)finder.findViewById(R.id.option_three_text));
    this.variantGrid = ((ExpandableHeightGridView)finder.findViewById(R.id.search_girld));
    this.addToCartButton = ((CustomTextView)finder.findViewById(R.id.product_add_to_cart_button));
    this.topBar = finder.findViewById(R.id.product_top_bar);
    this.toolbar = ((Toolbar)finder.findViewById(R.id.search_toolbar));
    // The four listener blocks check for null, so a layout without one of those views skips its
    // handler instead of failing.
    if (this.optionOneText != null) {
      this.optionOneText.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			showOptionOneDialog();
			
		}
    	  
    });
    }
   
    if (this.optionThreeText != null) {
      this.optionThreeText.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			showOptionThreeDialog();
			
		}
      });
    }
   
    if (this.addToCartButton != null) {
        this.addToCartButton.setOnClickListener(new View.OnClickListener() {

  		@Override
  		public void onClick(View view) {
  			addToCart();
  			
  		}
        });
      }
   
    if (this.optionTwoText != null) {
      this.optionTwoText.setOnClickListener(new View.OnClickListener() {

		@Override
		public void onClick(View view) {
			showOptionTwoDialog();
			
		}
      });
    }
    
    // setupLayout runs last, after every view field and click handler is in place.
    setupLayout();
  }
  
  private void setupShare() {
	  // Only keys present in the extras overwrite a field, so a missing key or a null extras
	  // bundle leaves the earlier value in place.
	  Bundle extras = getIntent().getExtras();
      if (extras != null) {
    	  if (extras.containsKey(EXTRA_HANDLE)) {
    		  productCode = extras.getString(EXTRA_HANDLE);
    	  }
    	  if (extras.containsKey(EXTRA_PRODUCT_ID)) {
    		  categoryId = extras.getInt(EXTRA_PRODUCT_ID);
    	  }
    	  if (extras.containsKey(EXTRA_SCALE)) {
    		  imageRatio = extras.getFloat(EXTRA_SCALE);
    	  }
      }
	  
  }
  
  @Override
public void setIntent(Intent newIntent)
  {
    super.setIntent(newIntent);
    // Re-reading the extras keeps productCode, categoryId and imageRatio in step with the new
    // intent.
    setupShare();
  }
  
  @Override
public void setOption(final int index, final String value)
  {
    // Posting defers the base call even when already on the main thread, so it runs after the
    // current message finishes rather than before this method returns.
    this.handler.post(new Runnable()
    {
      @Override
public void run()
      {
    	  ProductDetailActivity_.super.setOption(index, value);
      }
    });
  }
  
  @Override
public void renderProduct()
  {
    // Posted the same way as setOption; the base rendering runs later on the main thread.
    this.handler.post(new Runnable()
    {
      @Override
public void run()
      {
    	  ProductDetailActivity_.super.renderProduct();
      }
    });
  }
  
  @Override
public void showVariants()
  {
    // Posted the same way, so the base method always touches the views from the main thread.
    this.handler.post(new Runnable()
    {
      @Override
public void run()
      {
    	  ProductDetailActivity_.super.showVariants();
      }
    });
  }
  
  @Override
public void openCart(final int first, final int second)
  {
    // The base openCart runs inside a task given to TaskRunner; any Throwable it raises goes to
    // the default uncaught exception handler instead of back to the caller.
    TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
    {
      @Override
      public void execute()
      {
        try
        {
        	ProductDetailActivity_.super.openCart(first, second);
          return;
        }
        catch (Throwable throwable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
      }
    });
  }
  
  @Override
public void loadProduct()
  {
    TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
    {
      @Override
      public void execute()
      {
        try
        {
        	ProductDetailActivity_.super.loadProduct();
          return;
        }
        catch (Throwable throwable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
      }
    });
  }
  
  @Override
public void loadVariants(final int offset, final int limit)
  {
    // Wrapped the same way as openCart; offset and limit are final so the task can capture them.
    TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
    {
      @Override
      public void execute()
      {
        try
        {
        	ProductDetailActivity_.super.loadVariants(offset, limit);
          return;
        }
        catch (Throwable throwable)
        {
          Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), throwable);
        }
      }
    });
  }
}
