/*
 * Wires LoginActivity. injectDependencies creates the repository before the parent's onCreate.
 * Setting the content view then makes viewNotifier call onViewChanged, which finds the toolbar,
 * WebView and root layout and runs setupViews. goToMain is wrapped in a BackgroundExecutor task
 * handed to TaskRunner. Static intent methods return a builder for starting the screen from a
 * context or a fragment.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.EventBus;
import unnamed.LoginActivityBuilder;
import unnamed.MainThreadShopRepository;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;

public final class LoginActivity_
        extends LoginActivity
        implements ViewFinder, ViewBindable
{

    private final EventBus viewNotifier = new EventBus();

    @Override
    public void onCreate(Bundle bundle) {
        // viewNotifier is active only while injection and the parent's onCreate run, and the
        // previous one is restored afterwards.
        EventBus revertNotifier = EventBus.swap(viewNotifier);
        injectDependencies(bundle);
        super.onCreate(bundle);
        EventBus.swap(revertNotifier);
        // This comes after the parent's onCreate, so loginUrl has already been read when
        // setupViews loads it.
        setContentView(R.layout.activity_login);
    }

    private void injectDependencies(Bundle bundle) {
        EventBus.register(this);
        // session must exist before the parent's onCreate and before any token is saved.
        session = MainThreadShopRepository.create(this);
    }

    @Override
    public void setContentView(int resId) {
        super.setContentView(resId);
        // Each overload notifies, so views are bound however the content is set.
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

    /**
     * Builders for starting this screen from an activity context or from either kind of fragment.
     */
    public static LoginActivityBuilder intent(Context context) {
        return new LoginActivityBuilder(context);
    }

    public static LoginActivityBuilder intent(Fragment fragment) {
        return new LoginActivityBuilder(fragment);
    }

    public static LoginActivityBuilder intent(android.support.v4.app.Fragment supportFragment) {
        return new LoginActivityBuilder(supportFragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, android.view.KeyEvent event) {
        // Back is handled here only on the first press below API level 5 (getSdkInt() is the
        // API level); later levels call onBackPressed when the key comes up. The event still goes
        // to super.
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
        // The three views are assigned before setupViews, which uses all of them.
        toolbar = ((Toolbar) finder.findViewById(R.id.toolbar));
        webView = ((WebView) finder.findViewById(R.id.web_view));
        root = ((LinearLayout) finder.findViewById(R.id.ll_main));
        setupViews();
    }

    @Override
    public void goToMain() {
        // The parent's config fetch and screen switch run inside the task rather than on the
        // caller's thread.
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    LoginActivity_.super.goToMain();
                } catch (Throwable exception) {
                    // Any throwable goes to the default uncaught-exception handler instead of
                    // being dropped inside the task.
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), exception);
                }
            }

        }
        );
    }

}
