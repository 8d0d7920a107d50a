/*
 * Wires CollectionDetailActivity and moves its work between threads. Before the parent's onCreate,
 * it creates the repository and adapter, reads the intent extras and runs loadSettings. Setting
 * the content view then makes viewNotifier call onViewChanged, which looks up the views and runs
 * setupViews. loadPage passes the parent's fetch to TaskRunner, while setRefreshing and
 * showResults post the parent's code to the main looper. Static intent methods return a builder
 * for starting the screen from a context or a fragment.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridView;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.CollectionDetailActivityBuilder;
import unnamed.ContextHomeProductAdapter;
import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.ProductList;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

public final class CollectionDetailActivity_
        extends CollectionDetailActivity
        implements ViewFinder, ViewBindable
{

    /**
     * Keys read by readExtras. An intent without them leaves collectionId at 0 and collectionName
     * null.
     */
    public static final String EXTRA_COLLECTION_ID = "mCollectionId";

    public static final String EXTRA_COLLECTION_NAME = "mCollectionName";

    private final EventBus viewNotifier = new EventBus();
    /**
     * Bound to the main looper whatever thread creates or uses it, so posts made from the fetch
     * run on the UI thread.
     */
    private Handler handler = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle bundle) {
        // viewNotifier is swapped in while dependencies are injected and the parent's onCreate
        // runs, and the previous one is restored afterwards.
        EventBus revertNotifier = EventBus.swap(viewNotifier);
        // Injection comes first, so collectionId and theme are set by the time the parent's
        // onCreate sends its tracking event.
        injectDependencies(bundle);
        super.onCreate(bundle);
        EventBus.swap(revertNotifier);
        // This call leads to onViewChanged, so setupViews and the first loadPage happen here,
        // after the parent's onCreate.
        setContentView(R.layout.activity_collection_products);
    }

    private void injectDependencies(Bundle bundle) {
        EventBus.register(this);
        dataService = MainThreadShopRepository.create(this);
        adapter = ContextHomeProductAdapter.create(this);
        readExtras();
        loadSettings();
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        // Each setContentView overload notifies, so views are bound however the content is set.
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        viewNotifier.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        viewNotifier.notifyViewChanged(this);
    }

    public static CollectionDetailActivityBuilder intent(Context context) {
        return new CollectionDetailActivityBuilder(context);
    }

    public static CollectionDetailActivityBuilder intent(Fragment fragment) {
        return new CollectionDetailActivityBuilder(fragment);
    }

    public static CollectionDetailActivityBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new CollectionDetailActivityBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Below API level 5, a first Back key press is turned into onBackPressed here. The key
        // event still goes on to the superclass.
        if ((SdkVersionHelper.getSdkInt() < 5) &&
                (keyCode == KeyEvent.KEYCODE_BACK) &&
                (event.getRepeatCount() == 0))
        {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(ViewFinder finder) {
        // All five views are assigned before setupViews, which uses each of them.
        gridView = ((GridView) finder.findViewById(R.id.collection_gv));
        swipeRefresh = ((SwipeRefreshLayout) finder.findViewById(R.id.collection_swipe));
        emptyText = ((CustomTextView) finder.findViewById(R.id.collection_empty_msg));
        toolbar = ((Toolbar) finder.findViewById(R.id.toolbar));
        container = ((LinearLayout) finder.findViewById(R.id.ll_main));
        setupViews();
    }

    private void readExtras() {
        Bundle args = getIntent().getExtras();
        // With no extras or a missing key, the matching field keeps its current value.
        if (args != null) {
            if (args.containsKey(EXTRA_COLLECTION_ID)) {
                collectionId = args.getInt(EXTRA_COLLECTION_ID);
            }
            if (args.containsKey(EXTRA_COLLECTION_NAME)) {
                collectionName = args.getString(EXTRA_COLLECTION_NAME);
            }
        }
    }

    @Override
    public void setIntent(Intent intent) {
        super.setIntent(intent);
        // A replaced intent refreshes collectionId and collectionName; pages already shown are not
        // reloaded here.
        readExtras();
    }

    @Override
    public void setRefreshing(final boolean refresh) {
        // refresh is captured as a final value and applied later on the main thread.
        handler.post(new Runnable() {


            @Override
            public void run() {
                CollectionDetailActivity_.super.setRefreshing(refresh);
            }
        });
    }

    @Override
    public void showResults(final ProductList products, final int page) {
        // products and page are captured as final values, so the posted call shows exactly the
        // page that was fetched.
        handler.post(new Runnable() {


            @Override
            public void run() {
                CollectionDetailActivity_.super.showResults(products, page);
            }
        });
    }

    @Override
    public void loadPage(final int page) {
        // The parent's fetch runs inside a BackgroundExecutor task handed to TaskRunner, not on
        // the caller's thread.
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    CollectionDetailActivity_.super.loadPage(page);
                } catch (Throwable exception) {
                    // Any throwable from the fetch goes to the default uncaught-exception handler
                    // instead of being dropped inside the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        }
        );
    }

}
