/*
 * Subclass of SplashScreenActivity that supplies the behaviour behind its annotations: it injects
 * the repository and the failedToLogin extra, binds the views and click listeners, and moves
 * loadSession onto a background task and setupUi onto the main thread. onCreate runs injection
 * while its own EventBus holder is current, then the base onCreate, then restores the previous
 * holder and sets the content view. Every setContentView overload notifies the holder.
 * onViewChanged takes a ViewFinder, binds the views, attaches listeners and starts loading.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.SplashScreenActivityBuilder;
import unnamed.TaskRunner;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

/**@formatter:off */
public final class SplashScreenActivity_
    extends SplashScreenActivity
    implements ViewFinder, ViewBindable
{


    /**
     * Intent extra key that loadExtras reads into failedToLogin; callers must put the flag under
     * this key.
     */
    public static final String  FAILED_TO_LOGIN_EXTRA= "isFailedToLogin";
    /**
     * Holder made current during injection and notified by every setContentView overload.
     */
    private final EventBus      holder= new EventBus();
    /**
     * Handler on the main looper; setupUi posts through it so its UI work leaves the loading
     * thread.
     */
    private Handler             mainHandler= new Handler(Looper.getMainLooper());

    @Override
    public void onCreate(Bundle aBundle)
    {
        // swap returns the previous holder so it can be restored after the base onCreate;
        // registration in injectDependencies happens while this holder is current.
        EventBus previousHolder = EventBus.swap(holder);
        // Injection runs before super.onCreate, so showKeyHash and registerDevice run before the
        // base reads appconfig.properties.
        injectDependencies(aBundle);
        super.onCreate(aBundle);
        EventBus.swap(previousHolder);
        // The content view is set last: onViewChanged ends in startLoading, which leads to setupUi
        // reading appType, and the base onCreate has set it by now.
        setContentView(2130903071);
    }

    private void injectDependencies(Bundle aBundle)
    {
        // Order matters: the repository must exist before showKeyHash calls loadConfig on it, and
        // the extras are loaded before anything reads failedToLogin.
        EventBus.register(this);
        presenter= MainThreadShopRepository.create(this);
        loadExtras();
        showKeyHash();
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
    public static SplashScreenActivityBuilder createBuilder(Context aContext)
    {
        return new SplashScreenActivityBuilder(aContext);
    }

    public static SplashScreenActivityBuilder createBuilder(Fragment aFragment)
    {
        return new SplashScreenActivityBuilder(aFragment);
    }

    public static SplashScreenActivityBuilder createBuilder(android.support.v4.app.Fragment aSupportFragment)
    {
        return new SplashScreenActivityBuilder(aSupportFragment);
    }

    @Override
    public boolean onKeyDown(int aKeyCode, KeyEvent aEvent)
    {
        // On SDK levels below 5 a first back key press is routed to onBackPressed; the event is
        // still passed to the base handler afterwards.
        if (SdkVersionHelper.getSdkInt()< 5&& aKeyCode== KeyEvent.KEYCODE_BACK&& aEvent.getRepeatCount()== 0) {
            onBackPressed();
        }
        return super.onKeyDown(aKeyCode, aEvent);
    }

    @Override
    public void onViewChanged(ViewFinder aFinder)
    {
        visitButton= (Button) aFinder.findViewById(2131361934);
        subtitleText= (TextView) aFinder.findViewById(2131361935);
        footerText= (TextView) aFinder.findViewById(2131361937);
        titleText= (TextView) aFinder.findViewById(2131361933);
        logoImage= (ImageView) aFinder.findViewById(2131361932);
        continueButton= (Button) aFinder.findViewById(2131361936);

        // A button missing from the layout stays null and simply gets no listener.
        if (continueButton!= null) {
            continueButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View aView)
                {
                    onContinueClick();
                }
            });
        }
        if (visitButton!= null) {
            visitButton.setOnClickListener(new View.OnClickListener(){

                @Override
                public void onClick(View aView)
                {
                    onVisitClick();
                }
            });
        }

        // Loading starts only after every view field has been assigned.
        startLoading();
    }

    private void loadExtras()
    {
        // Only a present key overwrites the field, so an intent without the extra leaves
        // failedToLogin at its current value, false on first launch.
        Bundle anExtras= getIntent().getExtras();
        if (anExtras!= null) {
            if (anExtras.containsKey(FAILED_TO_LOGIN_EXTRA)) {
                failedToLogin= anExtras.getBoolean(FAILED_TO_LOGIN_EXTRA);
            }
        }
    }

    @Override
    public void setIntent(Intent aIntent)
    {
        // A new intent re-reads the extras, but the UI already shown is not rebuilt here.
        super.setIntent(aIntent);
        loadExtras();
    }

    @Override
    public void setupUi()
    {
        // Posts to the main thread because loadSession calls setupUi from its background task.
        mainHandler.post(new Runnable(){

            @Override
            public void run()
            {
                SplashScreenActivity_.super.setupUi();
            }
        });
    }

    @Override
    public void loadSession()
    {
        // Runs the base loadSession as a background task; anything thrown out of it is passed to
        // the default uncaught-exception handler.
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "")
        {
            @Override
            public void execute()
            {
                try {
                    SplashScreenActivity_.super.loadSession();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }
        });
    }
}
