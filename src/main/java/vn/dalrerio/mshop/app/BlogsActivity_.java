/*
 * Extends the blog list screen to fill in its beans, views and threading by hand. onCreate swaps
 * in a per-instance EventBus, then registers the activity, creates the repository and adapter and
 * calls resetPage before the parent's onCreate. It then restores the previous bus and sets the
 * layout. onViewChanged assigns the container, list and toolbar and calls setupViews, which starts
 * loadBlogs. loadBlogs is overridden to run the parent body through TaskRunner, and setupList is
 * overridden to post the parent body to the main thread via handler_.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.ArticleAdapter_;
import unnamed.BlogsActivityBuilder;
import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

public final class BlogsActivity_
    extends BlogsActivity
    implements ViewFinder, ViewBindable
{

    private final EventBus injector_ = new EventBus();
    private Handler handler_ = new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        EventBus previousBus = EventBus.swap(injector_);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        EventBus.swap(previousBus);
        setContentView(R.layout.activity_blogs);
    }

    private void initialize(Bundle savedInstanceState) {
        EventBus.register(this);
        // The beans are created before resetPage, which calls loader.loadConfig and would
        // otherwise hit a null loader.
        loader = MainThreadShopRepository.create(this);
        adapter = ArticleAdapter_.create(this);
        resetPage();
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

    public static BlogsActivityBuilder createBuilder(Context context) {
        return new BlogsActivityBuilder(context);
    }

    public static BlogsActivityBuilder createBuilder(Fragment fragment) {
        return new BlogsActivityBuilder(fragment);
    }

    public static BlogsActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new BlogsActivityBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5, the first back key press is routed to onBackPressed. The event still goes
        // on to super.onKeyDown afterwards.
        if ((SdkVersionHelper.getSdkInt()< 5 ) && (keyCode == KeyEvent.KEYCODE_BACK)&&(event.getRepeatCount() == 0)) {
            onBackPressed();
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onViewChanged(final ViewFinder view_) {
        container = (LinearLayout) view_.findViewById(R.id.inner_layout);
        listView = (ListView) view_.findViewById(R.id.list_blogs);
        toolbar = (Toolbar) view_.findViewById(R.id.toolbar);
        // setupViews runs only after all three views are assigned, because it styles the toolbar
        // and container and then starts the fetch.
        setupViews();
    }

    @Override
    public void setupList() {
        // Posting keeps list access on the main looper no matter which thread calls setupList. The
        // parent body runs later, not before this method returns.
        handler_.post(new Runnable() {
            @Override
            public void run() {
                BlogsActivity_.super.setupList();
            }
        });
    }

    @Override
    public void loadBlogs() {
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {
            @Override
            public void execute() {
                try {
                    // Any Throwable from the fetch is handed to the default uncaught exception
                    // handler with the current thread, instead of being dropped inside the task.
                    BlogsActivity_.super.loadBlogs();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread() , e);
                }
            }
        });
    }

}
