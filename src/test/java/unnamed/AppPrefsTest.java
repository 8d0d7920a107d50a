package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class AppPrefsTest {
    private final Context context = RuntimeEnvironment.getApplication();

    @Test
    public void nothingStoredGivesUsableDefaults() {
        assertEquals(0, AppPrefs.getAppConfig(context).getVersion());
        assertEquals("", AppPrefs.getCookie(context));
        assertEquals("", AppPrefs.getCustomerName(context));
        assertEquals("", AppPrefs.getDeviceId(context));
        assertEquals("", AppPrefs.getDeviceToken(context));
        assertEquals(context.getString(R.string.default_shop_token), AppPrefs.getShopToken(context));
        assertFalse(AppPrefs.isLoggedIn(context));
        assertFalse(AppPrefs.isShopDemo(context));
    }

    @Test
    public void eachValueComesBackUnderItsOwnName() {
        ShopConfig config = new ShopConfig();
        config.setVersion(3);
        config.setThemeColor("#2E7D32");
        AppPrefs.saveAppConfig(context, config);
        AppPrefs.saveCookie(context, "cart-1");
        AppPrefs.saveCustomerName(context, "Ann");
        AppPrefs.saveDeviceId(context, "id-1");
        AppPrefs.saveShopToken(context, "token-1");
        AppPrefs.sendRegistrationId(context, "reg-1");
        AppPrefs.setLoggedIn(context, true);
        AppPrefs.setShopDemo(context, true);

        assertEquals(3, AppPrefs.getSettings(context).getVersion());
        assertEquals("#2E7D32", AppPrefs.getAppConfig(context).getThemeColor());
        assertEquals("cart-1", AppPrefs.getCookie(context));
        assertEquals("Ann", AppPrefs.getCustomerName(context));
        assertEquals("id-1", AppPrefs.getDeviceId(context));
        assertEquals("token-1", AppPrefs.getShopToken(context));
        assertEquals("reg-1", AppPrefs.getDeviceToken(context));
        assertTrue(AppPrefs.isLoggedIn(context));
        assertTrue(AppPrefs.isShopDemo(context));

        // Logging out stores an empty config.
        AppPrefs.saveAppConfig(context, new ShopConfig());
        assertEquals(0, AppPrefs.getAppConfig(context).getVersion());
    }

    @Test
    public void theFontOfEachVariantLoads() {
        assertNotNull(AppPrefs.loadTypeface(AppPrefs.getFontFilePath(10, 0, context), context));
        assertNotNull(AppPrefs.loadTypeface(AppPrefs.getFontFilePath(10, 1, context), context));
    }
}
