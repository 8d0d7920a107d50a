/*
 * Extends SearchActivity to inject its collaborators, bind its views and move its annotated
 * methods onto the right threads. onCreate creates the adapter and repository and runs initialize
 * before the base onCreate, then sets the search layout. Each setContentView overload reports the
 * change to helper.notifyViewChanged. onViewChanged binds six views and calls applyTheme.
 * setRefreshing and showResults are posted to a main-looper handler, while loadSearchResults is
 * handed to TaskRunner, and any Throwable it raises goes to the default uncaught exception
 * handler.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.ContextHomeProductAdapter;
import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.ProductList;
import unnamed.SearchActivityBuilder;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

public final class SearchActivity_
  extends SearchActivity
  implements ViewFinder, ViewBindable
{
  private final EventBus helper = new EventBus();
  private Handler handler = new Handler(Looper.getMainLooper());
  
  @Override
public void onCreate(Bundle bundle)
  {
    // The value swap returns is put back after the base onCreate, so this activity's helper is in
    // place only during init and super.onCreate.
    EventBus previous = EventBus.swap(this.helper);
    init(bundle);
    super.onCreate(bundle);
    EventBus.swap(previous);
    // onViewChanged calls applyTheme, which reads appConfig, so init must already have loaded the
    // config.
    setContentView(R.layout.search_result);
  }
  
  private void init(Bundle bundle)
  {
    EventBus.register(this);
    this.adapter = ContextHomeProductAdapter.create(this);
    // searchManager must be assigned before initialize(), which calls loadConfig on it.
    this.searchManager = MainThreadShopRepository.create(this);
    initialize();
  }
  
  @Override
  public void setContentView(int layoutResId)
  {
    super.setContentView(layoutResId);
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
  
  public static SearchActivityBuilder builderFor(Context context)
  {
    return new SearchActivityBuilder(context);
  }
  
  public static SearchActivityBuilder builderFor(Fragment fragment)
  {
    return new SearchActivityBuilder(fragment);
  }
  
  public static SearchActivityBuilder builderFor(android.support.v4.app.Fragment fragment)
  {
    return new SearchActivityBuilder(fragment);
  }
  
  @Override
public boolean onKeyDown(int keyCode, KeyEvent event)
  {
    if ((SdkVersionHelper.getSdkInt() < 5) && (keyCode == KeyEvent.KEYCODE_BACK) && (event.getRepeatCount() == 0))
    {
      onBackPressed();
    }
    return super.onKeyDown(keyCode, event);
  }
  
  @Override
  public void onViewChanged(ViewFinder finder)
  {
    this.searchInput = ((EditText)finder.findViewById(R.id.search_input));
    this.gridView = ((GridView)finder.findViewById(R.id.search_girld));
    this.swipeRefresh = ((SwipeRefreshLayout)finder.findViewById(R.id.search_swipe_refresh));
    this.toolbar = ((Toolbar)finder.findViewById(R.id.search_toolbar));
    this.emptyText = ((CustomTextView)finder.findViewById(R.id.empty_text));
    this.rootLayout = ((LinearLayout)finder.findViewById(R.id.search_root_layout));
    // applyTheme dereferences these fields, so it must run after every lookup above.
    applyTheme();
  }
  
  @Override
public void setRefreshing(final boolean refreshing)
  {
    // loadSearchResults calls this from its task, so posting keeps SwipeRefreshLayout access on
    // the main thread. Posts from one handler run in order, so the true, results and false calls
    // arrive in that order.
    this.handler.post(new Runnable()
    {
      @Override
public void run()
      {
    	  SearchActivity_.super.setRefreshing(refreshing);
      }
    });
  }
  
  @Override
public void showResults(final ProductList products)
  {
    this.handler.post(new Runnable()
    {
      @Override
public void run()
      {
    	  SearchActivity_.super.showResults(products);
      }
    });
  }
  
  @Override
public void loadSearchResults()
  {
    // Search, scroll and refresh handlers call this on the UI thread; the base fetch runs inside
    // the task rather than inline.
    TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
    {
      @Override
      public void execute()
      {
        try
        {
        	SearchActivity_.super.loadSearchResults();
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
