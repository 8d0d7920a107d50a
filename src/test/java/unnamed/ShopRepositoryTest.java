/*
 * Calls the ShopRepository against the server's shop.json data and checks the parsed results.
 * setUp builds the repository on a plain activity and loads the config, and every test then calls
 * fetchConfig first. The tests cover home paging, collections, search, product detail, blogs,
 * chat, the cart, and what happens when the stored config version differs from the server's.
 */
package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.os.Looper;

import java.util.ArrayList;
import java.util.List;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowAlertDialog;

import vn.dalrerio.mshop.ShopJobTest;
import vn.dalrerio.mshop.app.SplashScreenActivity_;

/** The repository jobs against the stand-in server's stubs/data/shop.json, the repository built as the screens build it. */
public class ShopRepositoryTest extends ShopJobTest {
    /**
     * Gives the Context for AppPrefs, DeviceInfo and resource strings read in the assertions.
     */
    private Activity screen;
    private ShopRepository shop;

    @Before
    public void fetchConfigAsTheSplashDoes() {
        // setup() takes the activity through create, start and resume, so a live screen is passed
        // to create.
        screen = Robolectric.buildActivity(Activity.class).setup().get();
        shop = MainThreadShopRepository.create(screen);
        // Together with the fetchConfig each test makes first, this gives the order create,
        // loadConfig, fetchConfig, which the other job tests also use.
        shop.loadConfig();
    }

    /**
     * Reduces products to their handles so that a page can be compared as one ordered list.
     */
    private static List<String> handles(List<Product> products) {
        List<String> out = new ArrayList<>();
        for (Product product : products) out.add(product.getHandle());
        return out;
    }

    @Test
    public void theConfigIsFetchedAndStored() throws Exception {
        ShopConfig config = shop.fetchConfig();
        assertEquals("Maple & Co.", config.getName());
        assertEquals(ShopServer.start(), config.getShopEndpoint());
        assertEquals("About us", config.getAvailablePages().get(0).getTitle());
        // fetchConfig also persists the config: version 3 and the same endpoint are read back from
        // AppPrefs.
        assertEquals(3, AppPrefs.getAppConfig(screen).getVersion());
        assertEquals(ShopServer.start(), AppPrefs.getAppConfig(screen).getShopEndpoint());
    }

    @Test
    public void homeCollectionsAndProductListsPage() {
        shop.fetchConfig();
        // Page 1 holds six products and page 2 the last three, so page 3 comes back empty: 6 + 3 =
        // 9 products in all.
        CatalogResponse home = shop.fetchHome(1);
        assertEquals(List.of("classic-tee", "linen-shirt", "denim-jacket", "running-shoe", "leather-boot", "canvas-sneaker"), handles(home.getProducts()));
        assertEquals(3, home.getCustomCollections().size());
        assertEquals(List.of("wool-scarf", "leather-belt", "canvas-tote"), handles(shop.fetchHome(2).getProducts()));
        assertTrue(shop.fetchHome(3).getProducts().isEmpty());
        CustomCollection shoes = shop.fetchCollections(1).getCustomCollections().get(1);
        assertEquals("Shoes", shoes.getTitle());
        // Only the path suffix is compared; the message argument shows the full src if the check
        // fails.
        assertTrue(shoes.getImage().getSrc(), shoes.getImage().getSrc().endsWith("/images/1565C0-1200x600.png"));
        assertEquals(List.of("wool-scarf", "leather-belt", "canvas-tote"), handles(shop.fetchProductsByCollection(3, 1).getProducts()));
        assertEquals(List.of("linen-shirt", "denim-jacket", "canvas-tote"), handles(shop.fetchRelatedProducts(101, 1).getProducts()));
        // The stored version matches the server's here, so no activity is started; the last test
        // lowers it and gets a restart.
        assertNull("a matching config version restarts nothing", nextStarted());
    }

    @Test
    public void searchMatchesTitlesAndAnEmptySearchGivesAnEmptyList() {
        shop.fetchConfig();
        assertEquals(List.of("leather-boot", "leather-belt"), handles(shop.searchProducts("Leather", 1).getProducts()));
        // A query with no match gives an empty list rather than null, and unlike the unknown
        // handle below it raises no error dialog.
        assertTrue(shop.searchProducts("umbrella", 1).getProducts().isEmpty());
        assertNull(ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void productDetailAndAnUnknownHandleGivesNullAndTheErrorDialog() {
        shop.fetchConfig();
        ProductDetail tee = shop.fetchProduct("classic-tee");
        assertEquals("Classic Tee", tee.getTitle());
        assertEquals(1999, tee.getPrice(), 0);
        // Image URLs are kept scheme-relative, starting with //.
        assertEquals("//127.0.0.1:8764/images/283593-600x800.png", tee.getImages().get(1));
        assertEquals("Color", tee.getOptions().get(1).getName());
        // Index 3 is the medium navy variant: it costs 2199 against the product's 1999 and is not
        // available.
        ProductVariant mediumNavy = tee.getVariants().get(3);
        assertEquals("Navy", mediumNavy.getOption2());
        assertEquals(2199, mediumNavy.getPrice(), 0);
        assertFalse(mediumNavy.isAvailable());

        // The error dialog is only found after the main looper is idled, so the idle call must
        // come before the lookup.
        assertNull(shop.fetchProduct("no-such-product"));
        shadowOf(Looper.getMainLooper()).idle();
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(screen.getString(R.string.dialog_server_error), shadowOf(dialog).getMessage().toString());
    }

    @Test
    public void blogsArticleAndPage() {
        shop.fetchConfig();
        List<BlogArticle> articles = shop.fetchBlogs(1).getArticles();
        assertEquals(2, articles.size());
        assertEquals("Caring for linen", articles.get(0).getTitle());
        // Article 2's body is raw HTML; BlogsJobTest shows the same text without tags in its list
        // row.
        assertEquals("<p>Scarves, boots and jackets for cooler days.</p>", shop.fetchArticle(2).getBodyHtml());
        assertEquals("About us", shop.fetchPage(1).getTitle());
    }

    @Test
    public void aSentMessageIsListedAfterTheShopsOwn() {
        shop.fetchConfig();
        ChatMessages before = shop.fetchMessages(1);
        // The channel name is "chat-" followed by this device's id.
        assertEquals("chat-" + DeviceInfo.getId(screen), before.getChannelInfo().getName());
        assertEquals(1, before.getMessages().size());
        assertEquals("shop", before.getMessages().get(0).getOwner());

        // The text mixes &, %, / and a non-ASCII name to check that both come back from the server
        // unchanged.
        ChatMessage sent = shop.sendMessage("Fish & chips? 100% / yes", "Zoë");
        assertEquals("Zoë", sent.getName());
        ChatMessages after = shop.fetchMessages(1);
        assertEquals(2, after.getMessages().size());
        // The sent message is listed second, after the shop's message, and its owner is "device"
        // rather than "shop".
        assertEquals("Fish & chips? 100% / yes", after.getMessages().get(1).getContent());
        assertEquals("device", after.getMessages().get(1).getOwner());
    }

    @Test
    public void theCartKeepsItsCookieAddsChangesAndTotals() {
        shop.fetchConfig();
        // Adding the first line stores a non-empty cart cookie in AppPrefs.
        ProductVariant line = shop.addToCart(2, 10101);
        assertEquals("S / Red", line.getVariantTitle());
        assertEquals(2, line.getQuantity());
        assertFalse(AppPrefs.getCookie(screen).isEmpty());
        shop.addToCart(1, 10201);

        Cart cart = shop.fetchCart();
        assertEquals(2, cart.getItems().size());
        // The total is 2 × 1999 + 3999 = 7997: two of variant 10101 plus one of 10201.
        assertEquals(2 * 1999 + 3999, cart.getTotalPrice(), 0);
        // Quantity 0 removes variant 10101, leaving only the Linen Shirt line at 3999.
        cart = shop.changeCartItem(0, 10101);
        assertEquals("Linen Shirt", cart.getItems().get(0).getProductTitle());
        assertEquals(3999, cart.getTotalPrice(), 0);
    }

    @Test
    public void anotherConfigVersionRestartsTheSplashAndStillGivesTheBody() {
        ShopConfig stored = shop.fetchConfig();
        // Lowering the stored version to 2 makes it differ from the server's 3. The next fetch
        // must still return its body and also start the splash with both the new-task and
        // clear-task flags.
        stored.setVersion(2);
        AppPrefs.saveAppConfig(screen, stored);
        assertEquals(3, shop.fetchCollections(1).getCustomCollections().size());
        Intent restart = nextStarted();
        assertEquals(SplashScreenActivity_.class.getName(), restart.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK, restart.getFlags());
    }
}
