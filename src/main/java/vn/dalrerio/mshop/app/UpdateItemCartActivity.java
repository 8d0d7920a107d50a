/*
 * Shows one cart line and lets the user change its quantity. The line arrives as a JSON string
 * extra and is parsed into a ProductVariant in bindViews, which then shows its title, price,
 * vendor, variant title, quantity and image. The plus and minus buttons change only a local count.
 * That count reaches the cart repository only through the remove button, which first sets it to
 * zero, or through the toolbar home action. A non-null result restarts BaseActivity_ on a cleared
 * task. initialize has to run before bindViews, because bindViews reads the theme colours and
 * fonts that initialize loads.
 */
package vn.dalrerio.mshop.app;

import android.content.Intent;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.support.v7.app.ActionBarActivity;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.Background;
import org.androidannotations.annotations.Bean;
import org.androidannotations.annotations.Click;
import org.androidannotations.annotations.EActivity;
import org.androidannotations.annotations.Extra;
import org.androidannotations.annotations.ViewById;

import unnamed.HitBuilder;
import unnamed.Tracker;
import unnamed.TrackerId;
import unnamed.ShopConfig;
import unnamed.ProductVariant;
import unnamed.ShopRepository;
import unnamed.AppPrefs;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.base.BaseActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

@EActivity(R.layout.activity_cart)
public class UpdateItemCartActivity extends ActionBarActivity {


    @Bean
    ShopRepository cartManager;

    @ViewById(R.id.name)
    CustomTextView name;
    @ViewById(R.id.detail)
    CustomTextView detail;
    @ViewById(R.id.variant)
    CustomTextView variant;
    @ViewById(R.id.count)
    CustomTextView quantityText;
    @ViewById(R.id.price)
    CustomTextView price;
    @ViewById(R.id.image)
    ImageView image;
    @ViewById(R.id.container)
    LinearLayout container;
    @ViewById(R.id.decrease)
    CustomTextView decreaseButton;
    @ViewById(R.id.increase)
    CustomTextView increaseButton;
    @ViewById(R.id.remove_item)
    CustomTextView removeButton;

    @ViewById(R.id.toolbar)
    public Toolbar toolbar;

    /**
     * Stays null until bindViews parses itemData; submitUpdate reads its id.
     */
    private ProductVariant item;
    /**
     * The quantity being edited on screen. It starts from the item's stored quantity and is sent
     * only by submitUpdate.
     */
    private int count;

    /**
     * JSON of the cart line, parsed with ProductVariant.fromJson in bindViews.
     */
    @Extra
    String itemData;


    ShopConfig theme;
    /**
     * Loads the repository config and the theme. The theme is dereferenced throughout bindViews,
     * so this must run first.
     */
    @AfterInject
    void initialize() {
        cartManager.loadConfig();
        theme = AppPrefs.getAppConfig(this);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

         overridePendingTransition(R.anim.slide_in_right, R.anim.render_screen);

        // Analytics failures are caught and printed so they cannot stop the screen from opening.
        try {
            // Get a Tracker and report the screen view
            Tracker t = ((Analytics) getApplication()).getTracker(
                    TrackerId.APP_TRACKER);
            t.setScreenName("Update Cart Screen");
            t.send(new HitBuilder().build());
        } catch (Exception exc) {
            exc.printStackTrace();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        overridePendingTransition(R.anim.blink, R.anim.fade_out);

    }

    @AfterViews
    void bindViews() {
        // Color.parseColor throws on a malformed colour string, so every theme colour used here
        // must be a valid colour string.
        container.setBackgroundColor(Color.parseColor(theme.getBgColor()));

        // One typeface is loaded once and reused for all buttons and labels below.
        Typeface bold = AppPrefs.loadTypeface(AppPrefs.getFontFilePath(theme.getFontStyle(), 0, this), this);

        increaseButton.setCustomFont(bold);
        increaseButton.setTextSize(Float.parseFloat(getString(R.string.btn_size)));
        increaseButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
        increaseButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
        // On press the background alpha drops to 20 of 255, leaving it nearly transparent.
        // Release, or any other action, repaints the theme colour.
        increaseButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        increaseButton.getBackground().setAlpha(20);
                        break;
                    case MotionEvent.ACTION_UP:

                        increaseButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
                        break;
                    default:
                        increaseButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
                        break;

                }

                // Returning false leaves the event unconsumed, so the click handler that changes
                // the count still fires.
                return false;
            }
        });

        decreaseButton.setCustomFont(bold);
        decreaseButton.setTextSize(Float.parseFloat(getString(R.string.btn_size)));
        decreaseButton.setTextColor(Color.parseColor(theme.getFontColor()));
        decreaseButton.setBackgroundColor(Color.parseColor(theme.getBgColor()));
        // The decrease button uses the inverse scheme: a background-colour fill that turns gray
        // while pressed.
        decreaseButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        decreaseButton.setBackgroundColor(Color.GRAY);
                        break;
                    case MotionEvent.ACTION_UP:

                        decreaseButton.setBackgroundColor(Color.parseColor(theme.getBgColor()));
                        break;
                    default:
                        decreaseButton.setBackgroundColor(Color.parseColor(theme.getBgColor()));
                        break;

                }

                return false;
            }
        });

        removeButton.setCustomFont(bold);
        removeButton.setTextSize(Float.parseFloat(getString(R.string.btn_size)));
        removeButton.setTextColor(Color.parseColor(theme.getFontThemeColor()));
        removeButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
        // Same press feedback as the increase button: a faded background while held, restored on
        // release.
        removeButton.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {

                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        removeButton.getBackground().setAlpha(20);
                        break;
                    case MotionEvent.ACTION_UP:

                        removeButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
                        break;
                    default:
                        removeButton.setBackgroundColor(Color.parseColor(theme.getThemeColor()));
                        break;

                }

                return false;
            }

        });



        name.setCustomFont(bold);
        name.setTextSize(Float.parseFloat(getString(R.string.btn_size)));
        variant.setCustomFont(bold);
        variant.setTextSize(Float.parseFloat(getString(R.string.desc_size)));
        quantityText.setCustomFont(bold);
        quantityText.setTextSize(Float.parseFloat(getString(R.string.desc_size)));
        detail.setCustomFont(bold);
        detail.setTextSize(Float.parseFloat(getString(R.string.desc_size)));


        // Enabling home-as-up makes the toolbar's up arrow reach onOptionsItemSelected, where it
        // commits the count.
        Toolbar t = AppPrefs.styleToolbar(toolbar, this, getString(R.string.title_update_cart));
        setSupportActionBar(t);
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);


        // Parsing happens before the try, so only the display steps below are guarded by it.
        item = ProductVariant.fromJson(itemData);

        try {

            name.setText(item.getProductTitle());


            // price is kept in cents
            double sprice = item.getPrice()/100d;

            price.setText("$" + sprice);



            detail.setText(item.getVendor());

            String externalItemId = item.getVariantTitle();

            variant.setText(getString(R.string.variant_id, externalItemId));
            // Seeds the editable count from the quantity already in the cart.
            count = item.getQuantity();
            quantityText.setText(getString(R.string.str_quantity,count));

            // Glide shows a loading drawable until the image arrives and a not-found drawable if
            // loading fails.
            Glide.with(this)
                    .load(item.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.bg_loading)
                    .error(R.drawable.bg_not_found)
                    .into(image);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    @Click(R.id.decrease)
    void decreaseCount() {
        // The count never goes below zero. For example, 1 becomes 0, and further presses keep it
        // at 0.
        if (count > 0)
            count--;
        else count = 0;

        quantityText.setText(getString(R.string.str_quantity,count));

    }
    @Click(R.id.increase)
    void increaseCount() {

            // No upper limit is applied here.
            count++;

        quantityText.setText(getString(R.string.str_quantity,count));
    }

    @Click(R.id.remove_item)
    void resetQuantity() {
        // The count is zeroed before submitting, so a quantity of 0 is sent for this item.
        count = 0;
        submitUpdate();
    }

    /**
     * Runs off the main thread through the subclass override. If changeCartItem returns non-null,
     * BaseActivity_ starts with NEW_TASK and CLEAR_TASK, which clears the back stack including
     * this screen. If it returns null, nothing happens and the user stays here. Exceptions are
     * only printed.
     */
    @Background
    void submitUpdate() {
        try {
            if (cartManager.changeCartItem(count, item.getId()) != null)
                BaseActivity_.bind(this)
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The home action commits whatever count is on screen. True is returned for every item, so all
     * menu selections count as handled here.
     */
    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {

        int id = menuItem.getItemId();

        if (id == android.R.id.home) {
            submitUpdate();
        }


        return true;
    }
}
