/*
 * Extends the alert screen to fill in its extra, views and click handlers by hand. onCreate swaps
 * in this instance's EventBus, then registers the activity and reads the message extra before the
 * parent's onCreate runs. It then restores the previous bus and sets the layout. Each
 * setContentView overload notifies injector_ of the new content. onViewChanged finds the text view
 * and both buttons, attaches the click handlers and then calls showMessage. The createBuilder
 * overloads return an AlertDialogActivityBuilder from a Context or from either Fragment type.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import unnamed.AlertDialogActivityBuilder;
import unnamed.EventBus;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.view.CustomTextView;

public final class AlertDialogActivity_
    extends AlertDialogActivity
    implements ViewFinder, ViewBindable
{

    /**
     * readExtras reads the same literal "mMessage". If a caller stores the text under any other
     * key, message stays null.
     */
    public final static String EXTRA_MESSAGE = "mMessage";
    private final EventBus injector_ = new EventBus();

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        // swap returns the bus it replaced. That bus is put back after super.onCreate, so this
        // instance's bus is only in place during initialization.
        EventBus previousBus = EventBus.swap(injector_);
        initialize(savedInstanceState);
        super.onCreate(savedInstanceState);
        EventBus.swap(previousBus);
        setContentView(R.layout.activity_alert_dialog);
    }

    private void initialize(Bundle savedInstanceState) {
        EventBus.register(this);
        readExtras();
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

    public static AlertDialogActivityBuilder createBuilder(Context context) {
        return new AlertDialogActivityBuilder(context);
    }

    public static AlertDialogActivityBuilder createBuilder(Fragment fragment) {
        return new AlertDialogActivityBuilder(fragment);
    }

    public static AlertDialogActivityBuilder createBuilder(android.support.v4.app.Fragment fragment) {
        return new AlertDialogActivityBuilder(fragment);
    }

    @Override
    public void onViewChanged(final ViewFinder view_) {
        // Each button gets a listener only if it is found, so a layout without it simply has no
        // handler. showMessage runs last, after messageView has been assigned.
        messageView = (CustomTextView) view_.findViewById(R.id.text_message);
        {
            View view = view_.findViewById(R.id.btn_cancel);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        closeDialog();
                    }

                }
                );
            }
        }
        {
            View view = view_.findViewById(R.id.btn_ok);
            if (view != null) {
                view.setOnClickListener(new View.OnClickListener() {


                    @Override
                    public void onClick(View view) {
                        openSplashScreen();
                    }

                }
                );
            }
        }
        showMessage();
    }

    /**
     * message is left unchanged when the intent has no extras or lacks the key. Bundle.getString
     * yields null if the stored value is not a String.
     */
    private void readExtras() {
        Bundle extras = getIntent().getExtras();
        if (extras!= null) {
            {
                String key = "mMessage";
                if (extras.containsKey(key)) {
                    message = extras.getString(key);
                }
            }
        }
    }

    @Override
    public void setIntent(final Intent newIntent) {
        // Extras are re-read so that message follows the new intent. The text view is not
        // refreshed here.
        super.setIntent(newIntent);
        readExtras();
    }

}
