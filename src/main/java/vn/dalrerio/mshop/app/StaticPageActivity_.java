/*
 * Subclass of StaticPageActivity that supplies the behaviour behind its annotations: it injects
 * the repository and loads its config, copies five intent extras into the base fields, binds the
 * toolbar, WebView and root layout, and moves loadArticle onto a background task and showArticle
 * onto the main thread. onCreate performs injection while its own EventBus holder is current, runs
 * the base onCreate, restores the previous holder and then sets the content view; every
 * setContentView overload notifies the holder. onViewChanged binds the views and calls
 * setupScreen, and by then every extra has been read.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.StaticPageActivityBuilder;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

/**@formatter:off */
public final class StaticPageActivity_
    extends StaticPageActivity
    implements ViewFinder, ViewBindable
{


    /**
     * Intent keys that loadExtras maps to fromPush, fullArticle, pageTitle, pageType and
     * articleId; callers must use these exact keys.
     */
    public static final String  FROM_PUSH_EXTRA= "isFromPush";
    public static final String  FULL_ARTICLE_EXTRA= "mFullArticle";
    public static final String  TITLE_EXTRA= "mTitle";
    public static final String  TYPE_EXTRA= "mType";
    public static final String  ID_EXTRA= "id";
    private final EventBus      holder= new EventBus();
    /**
     * Main-looper handler used to move showArticle onto the UI thread.
     */
    private Handler             mainHandler= new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle aBundle)
    {
        // swap returns the previous holder, which is put back once the base onCreate has run.
        EventBus previousHolder = EventBus.swap(holder);
        injectDependencies(aBundle);
        super.onCreate(aBundle);
        EventBus.swap(previousHolder);
        // The content view is set last so the repository and extras are ready before setupScreen
        // runs.
        setContentView(2130903072);
    }

    /**
     * Config is loaded straight after the repository is created; loadExtras must run before
     * setupScreen reads fromPush.
     */
    private void injectDependencies(Bundle aBundle)
    {
        EventBus.register(this);
        presenter= MainThreadShopRepository.create(this);
        presenter.loadConfig();
        loadExtras();
    }

    @Override
    public void setContentView(int aLayoutResID)
    {
        super.setContentView(aLayoutResID);
        holder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View aView, ViewGroup.LayoutParams aParams)
    {
        super.setContentView(aView, aParams);
        holder.notifyViewChanged(this);
    }

    @Override
    public void setContentView(View aView)
    {
        super.setContentView(aView);
        holder.notifyViewChanged(this);
    }

    /**
     * Builder entry points for starting this screen from a context, a framework fragment or a
     * support fragment.
     */
    public static StaticPageActivityBuilder createBuilder(Context aContext)
    {
        return new StaticPageActivityBuilder(aContext);
    }

    public static StaticPageActivityBuilder createBuilder(Fragment aFragment)
    {
        return new StaticPageActivityBuilder(aFragment);
    }

    public static StaticPageActivityBuilder createBuilder(android.support.v4.app.Fragment aSupportFragment)
    {
        return new StaticPageActivityBuilder(aSupportFragment);
    }

    @Override
    public boolean onKeyDown(int aKeyCode, KeyEvent aEvent)
    {
        // On SDK levels below 5 a first back key press is routed to onBackPressed; the event is
        // still passed to the base handler.
        if (SdkVersionHelper.getSdkInt()< 5&& aKeyCode== KeyEvent.KEYCODE_BACK&& aEvent.getRepeatCount()== 0) {
            onBackPressed();
        }
        return super.onKeyDown(aKeyCode, aEvent);
    }

    @Override
    public void onViewChanged(ViewFinder aFinder)
    {
        // setupScreen uses all three views without null checks, so the layout must contain each
        // id.
        toolbar= (Toolbar) aFinder.findViewById(2131361893);
        webView= (WebView) aFinder.findViewById(2131361938);
        rootLayout= (LinearLayout) aFinder.findViewById(2131361892);

        setupScreen();
    }

    private void loadExtras()
    {
        // Each field changes only when its key is present; a missing key leaves the field at its
        // current value, which on first launch is false, null or 0.
        Bundle anExtras= getIntent().getExtras();
        if (anExtras!= null) {
            if (anExtras.containsKey(FROM_PUSH_EXTRA)) {
                fromPush= anExtras.getBoolean(FROM_PUSH_EXTRA);
            }
            if (anExtras.containsKey(FULL_ARTICLE_EXTRA)) {
                fullArticle= anExtras.getString(FULL_ARTICLE_EXTRA);
            }
            if (anExtras.containsKey(TITLE_EXTRA)) {
                pageTitle= anExtras.getString(TITLE_EXTRA);
            }
            if (anExtras.containsKey(TYPE_EXTRA)) {
                pageType= anExtras.getInt(TYPE_EXTRA);
            }
            if (anExtras.containsKey(ID_EXTRA)) {
                articleId= anExtras.getInt(ID_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent aIntent)
    {
        // A new intent re-reads the extras; setupScreen is not run again here.
        super.setIntent(aIntent);
        loadExtras();
    }

    @Override
    public void showArticle()
    {
        // loadArticle calls showArticle from its background task, so this posts the call to the
        // main thread.
        mainHandler.post(new Runnable(){

            @Override
            public void run()
            {
                StaticPageActivity_.super.showArticle();
            }
        });
    }

    @Override
    public void loadArticle()
    {
        // Runs the base loadArticle on the task runner; anything thrown out of it is passed to the
        // default uncaught-exception handler.
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
        {
            @Override
            public void execute()
            {
                try {
                    StaticPageActivity_.super.loadArticle();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
