/*
 * Wires UpdateItemCartActivity at runtime. Before the parent's onCreate it registers with an
 * EventBus, creates cartManager, reads the "mData" extra into itemData and calls initialize.
 * Setting the content view then notifies lifecycleHelper_, and onViewChanged looks up every view,
 * attaches click listeners and calls bindViews. submitUpdate is redirected onto a background task,
 * and static newBuilder methods create builders for starting the screen from a context or a
 * fragment.
 */
package vn.dalrerio.mshop.app;

import android.app.Fragment;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.support.v7.widget.Toolbar;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import org.androidannotations.api.BackgroundExecutor;
import org.androidannotations.api.SdkVersionHelper;

import unnamed.EventBus;
import unnamed.MainThreadShopRepository;
import unnamed.TaskRunner;
import unnamed.UpdateItemCartActivityBuilder;
import unnamed.ViewBindable;
import unnamed.ViewFinder;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

public final class UpdateItemCartActivity_
    extends UpdateItemCartActivity
    implements ViewFinder, ViewBindable
{

    /**
     * Same key that readIntentExtras looks up.
     */
    public static final String EXTRA_DATA = "mData";
    private final EventBus lifecycleHelper_ = new EventBus();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        // lifecycleHelper_ is made current while dependencies are injected and the parent's
        // onCreate runs. The previous bus is then put back, so registrations in that window go to
        // this screen's helper.
        EventBus previousEventBus_ = EventBus.swap(lifecycleHelper_);
        injectDependencies(savedInstanceState);
        super.onCreate(savedInstanceState);
        EventBus.swap(previousEventBus_);
        // Goes through the override below, which notifies lifecycleHelper_ with this as the
        // ViewFinder so that views can be bound.
        setContentView(R.layout.activity_cart);
    }

    /**
     * Order matters: cartManager must exist before initialize calls loadConfig, and itemData must
     * be read before bindViews parses it.
     */
    private void injectDependencies(Bundle savedInstanceState) {
        EventBus.register(this);
        cartManager = MainThreadShopRepository.create(this);
        readIntentExtras();
        initialize();
    }

    @Override
    public void setContentView(int layoutResID) {
        super.setContentView(layoutResID);
        lifecycleHelper_.notifyViewChanged(((ViewFinder) this));
    }

    @Override
    public void setContentView(View view, ViewGroup.LayoutParams params) {
        super.setContentView(view, params);
        lifecycleHelper_.notifyViewChanged(((ViewFinder) this));
    }

    @Override
    public void setContentView(View view) {
        super.setContentView(view);
        lifecycleHelper_.notifyViewChanged(((ViewFinder) this));
    }

    public static UpdateItemCartActivityBuilder newBuilder(Context context) {
        return new UpdateItemCartActivityBuilder(context);
    }

    public static UpdateItemCartActivityBuilder newBuilder(Fragment fragment) {
        return new UpdateItemCartActivityBuilder(fragment);
    }

    public static UpdateItemCartActivityBuilder newBuilder(android.support.v4.app.Fragment fragment) {
        return new UpdateItemCartActivityBuilder(fragment);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Below SDK 5 the back key is handled by hand: only the first press (repeat count 0) calls
        // onBackPressed, and the key is still passed to super.
        if (SdkVersionHelper.getSdkInt() < 5) {
            switch (keyCode) {
                case KeyEvent.KEYCODE_BACK:
                    if (event.getRepeatCount() == 0) {
                        onBackPressed();
                    }
                    break;
            }
        }
        return super.onKeyDown(keyCode, event);
    }

    /**
     * Each listener is attached only if its view exists in the layout. bindViews is called last,
     * after every field has been assigned.
     */
    @Override
    public void onViewChanged(ViewFinder finder) {
        decreaseButton = ((CustomTextView) finder.findViewById(R.id.decrease));
        container = ((LinearLayout) finder.findViewById(R.id.container));
        removeButton = ((CustomTextView) finder.findViewById(R.id.remove_item));
        name = ((CustomTextView) finder.findViewById(R.id.name));
        price = ((CustomTextView) finder.findViewById(R.id.price));
        increaseButton = ((CustomTextView) finder.findViewById(R.id.increase));
        variant = ((CustomTextView) finder.findViewById(R.id.variant));
        quantityText = ((CustomTextView) finder.findViewById(R.id.count));
        toolbar = ((Toolbar) finder.findViewById(R.id.toolbar));
        image = ((ImageView) finder.findViewById(R.id.image));
        detail = ((CustomTextView) finder.findViewById(R.id.detail));
        if (decreaseButton != null) {
            decreaseButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateItemCartActivity_.this.decreaseCount();
                }

            }
            );
        }
        if (removeButton != null) {
            removeButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateItemCartActivity_.this.resetQuantity();
                }

            }
            );
        }
        if (increaseButton != null) {
            increaseButton.setOnClickListener(new View.OnClickListener() {


                @Override
                public void onClick(View view) {
                    UpdateItemCartActivity_.this.increaseCount();
                }

            }
            );
        }
        bindViews();
    }

    private void readIntentExtras() {
        Bundle extra_ = getIntent().getExtras();
        // If extras are missing, or lack the key, itemData keeps its previous value, which is null
        // on first launch.
        if ((extra_!= null)&&extra_.containsKey("mData")) {
            itemData = extra_.getString("mData");
        }
    }

    @Override
    public void setIntent(Intent newIntent) {
        super.setIntent(newIntent);
        readIntentExtras();
    }

    @Override
    public void submitUpdate() {
        // Runs the parent's submitUpdate on TaskRunner. Any Throwable is forwarded to the default
        // uncaught handler rather than being lost on the worker thread.
        TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {


            @Override
            public void execute() {
                try {
                    UpdateItemCartActivity_.super.submitUpdate();
                } catch (Throwable e) {
                    Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
                }
            }

        }
        );
    }

}
