/*
 * Checks the product screen for the Classic Tee product. classicTee loads and fetches the shop
 * config through a repository first, then builds the intent with the product's handle, id and
 * image scale. The tests read the shown fields and press the screen's buttons: description expand,
 * image pager, related grid, option pickers, add to cart, share and recreation. choose drives one
 * option picker through its list dialog. Two tests stop the shop server or open the screen before
 * the product loads, to cover the paths where data is missing.
 */
package vn.dalrerio.mshop;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.view.View;
import android.widget.AbsListView;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

import unnamed.AppPrefs;
import unnamed.ImageZoomFragmentImpl;
import unnamed.MainThreadShopRepository;
import unnamed.Product;
import unnamed.ProductVariant;
import unnamed.ShopServer;
import vn.dalrerio.mshop.app.ProductDetailActivity_;
import vn.dalrerio.mshop.base.BaseActivity_;

/** The product screen for Classic Tee (Size S/M, Color Red/Navy; M / Navy is out of stock). */
public class ProductDetailJobTest extends ShopJobTest {

    private Intent classicTee() {
        // A fresh repository loads the stored config and then fetches it from the server, so the
        // config is in place before the screen opens.
        MainThreadShopRepository repo = MainThreadShopRepository.create(app);
        repo.loadConfig();
        repo.fetchConfig();
        return new Intent(app, ProductDetailActivity_.class)
                .putExtra("mHandle", "classic-tee").putExtra("mProductId", 101).putExtra("scale", 800f / 600f);
    }

    private ProductDetailActivity_ openClassicTee() throws Exception {
        return open(ProductDetailActivity_.class, classicTee());
    }

    private static String text(ProductDetailActivity_ screen, int id) {
        return ((TextView) screen.findViewById(id)).getText().toString();
    }

    /** Taps the option picker and, in its dialog, the value. */
    private void choose(ProductDetailActivity_ screen, int picker, String value) throws Exception {
        screen.findViewById(picker).performClick();
        // The latest alert dialog is the value list the picker click just opened.
        ListView list = ((AlertDialog) ShadowAlertDialog.getLatestAlertDialog()).getListView();
        ListAdapter values = list.getAdapter();
        for (int i = 0; i < values.getCount(); i++) {
            // The matching row is clicked with its index passed as both position and id;
            // getChildAt(i) needs that row to be laid out.
            if (values.getItem(i).toString().equals(value)) list.performItemClick(list.getChildAt(i), i, i);
        }
        settle(screen);
        assertEquals(value, text(screen, picker));
    }

    @Test
    public void showsTheProductItsImagesAndRelatedProducts() throws Exception {
        ProductDetailActivity_ screen = openClassicTee();
        assertEquals("Classic Tee", text(screen, R.id.product_name_text));
        assertEquals("Acme", text(screen, R.id.product_brand_name));
        assertEquals("$19.99", text(screen, R.id.product_price_text));
        // Before any choice the pickers show prompts; the third picker is hidden because this
        // product has two options.
        assertEquals("Select Size", text(screen, R.id.option_one_text));
        assertEquals("Select Color", text(screen, R.id.option_two_text));
        assertFalse(screen.findViewById(R.id.option_three_text).isShown());

        TextView description = (TextView) screen.findViewById(R.id.detail_description_text);
        assertTrue(description.isShown());
        assertEquals("A soft cotton tee for every day.", description.getText().toString().trim());
        // The description is collapsed at 3 lines and expanded to 30, and each click also switches
        // the label between "View more" and "View less".
        assertEquals(3, description.getMaxLines());
        screen.findViewById(R.id.expand_description_text).performClick();
        assertEquals(30, description.getMaxLines());
        assertEquals("View less", text(screen, R.id.expand_description_text));
        screen.findViewById(R.id.expand_description_text).performClick();
        assertEquals(3, description.getMaxLines());
        assertEquals("View more", text(screen, R.id.expand_description_text));

        ViewPager images = (ViewPager) screen.findViewById(R.id.product_image_vp);
        // Classic Tee has two images; the first page is a zoomable image fragment, and the
        // indicator is shown.
        assertEquals(2, images.getAdapter().getCount());
        assertTrue(images.getAdapter().instantiateItem(images, 0) instanceof ImageZoomFragmentImpl);
        assertTrue(screen.findViewById(R.id.product_image_indicator).isShown());

        AbsListView related = (AbsListView) screen.findViewById(R.id.search_girld);
        List<String> handles = new ArrayList<>();
        // The related grid holds Product items, so their handles give the order: linen-shirt,
        // denim-jacket, canvas-tote.
        for (int i = 0; i < related.getCount(); i++) handles.add(((Product) related.getItemAtPosition(i)).getHandle());
        assertEquals(Arrays.asList("linen-shirt", "denim-jacket", "canvas-tote"), handles);
        // Tapping position 2 opens a product screen for canvas-tote, identified by its mHandle
        // extra.
        related.performItemClick(related.getChildAt(2), 2, 2);
        assertEquals("canvas-tote", nextStarted().getStringExtra("mHandle"));
    }

    @Test
    public void theImagesComeBackWhenTheScreenIsRecreated() throws Exception {
        ActivityController<ProductDetailActivity_> controller = Robolectric.buildActivity(ProductDetailActivity_.class, classicTee()).setup();
        settle(controller.get());
        // recreate tears the activity down and builds a new one from the same intent, so the scale
        // extra must be applied again.
        controller.recreate();
        ProductDetailActivity_ screen = controller.get();
        settle(screen);
        ViewPager images = (ViewPager) screen.findViewById(R.id.product_image_vp);
        View page = ((Fragment) images.getAdapter().instantiateItem(images, 0)).getView();
        // The expected height is the width times 800 / 600, cast down to int: 600 gives 800, 500
        // gives 666.
        assertEquals((int) (page.getLayoutParams().width * 800f / 600f), page.getLayoutParams().height);
    }

    @Test
    public void optionsPickTheVariantAndAddItToTheCart() throws Exception {
        ProductDetailActivity_ screen = openClassicTee();
        View add = screen.findViewById(R.id.product_add_to_cart_button);
        add.performClick();
        settle(screen);
        assertEquals("Please select all options.", ShadowToast.getTextOfLatestToast());
        // A null from nextStarted shows that nothing was launched while options were missing.
        assertEquals(null, nextStarted());

        choose(screen, R.id.option_one_text, "M");
        choose(screen, R.id.option_two_text, "Navy");
        // M / Navy is out of stock: the image pager moves to index 1, and the button reads "Out of
        // stock" and is disabled.
        assertEquals(1, ((ViewPager) screen.findViewById(R.id.product_image_vp)).getCurrentItem());
        assertEquals("Out of stock", text(screen, R.id.product_add_to_cart_button));
        assertFalse(add.isEnabled());

        // Changing the size to S makes S / Navy, which is in stock.
        choose(screen, R.id.option_one_text, "S");
        assertEquals("Add to cart", text(screen, R.id.product_add_to_cart_button));
        assertTrue(add.isEnabled());
        // The cookie is empty before the add and set after it, so adding to the cart is what
        // stores it.
        assertEquals("", AppPrefs.getCookie(app));
        add.performClick();
        settle(screen);
        assertFalse(AppPrefs.getCookie(app).isEmpty());
        assertTrue(screen.isFinishing());
        Intent cart = nextStarted();
        assertEquals(BaseActivity_.class.getName(), cart.getComponent().getClassName());
        assertTrue(cart.getBooleanExtra("mIsFromProductDetail", false));
        // The flags must be exactly these two, so the tab screen opens as the root of a new task.
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, cart.getFlags());
        MainThreadShopRepository repo = MainThreadShopRepository.create(app);
        repo.loadConfig();
        // A new repository reads the cart back from the server, so the check covers what was
        // stored there: one S / Navy line with quantity 1.
        ProductVariant line = repo.fetchCart().getItems().get(0);
        assertEquals("S / Navy", line.getVariantTitle());
        assertEquals(1, line.getQuantity());
    }

    @Test
    public void shareSendsThePostThroughTheShareService() throws Exception {
        ProductDetailActivity_ screen = openClassicTee();
        screen.findViewById(R.id.product_share_btn).performClick();
        String posted = null;
        // The loop keeps the last ShareManager log message, which must name the product and its
        // products/classic-tee path.
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("ShareManager")) posted = item.msg;
        assertTrue(posted, posted.contains("Classic Tee") && posted.contains("products/classic-tee"));
        // Exactly one entry is logged under the "POST ID: " tag.
        assertTrue(ShadowLog.getLogsForTag("POST ID: ").size() == 1);
    }

    @Test
    public void shareBeforeTheProductIsHereDoesNothing() throws Exception {
        Intent intent = classicTee();
        // The server is down while the screen opens, so the product never loads; it is restarted
        // in finally for the tests that follow.
        ShopServer.stop();
        ProductDetailActivity_ screen;
        try {
            screen = open(ProductDetailActivity_.class, intent);
        } finally {
            ShopServer.start();
        }
        screen.findViewById(R.id.product_share_btn).performClick();
        // With no product loaded, share logs nothing.
        assertTrue(ShadowLog.getLogsForTag("ShareManager").isEmpty());
    }
}
