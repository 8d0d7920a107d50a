package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.support.v7.widget.Toolbar;
import android.text.Html;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListAdapter;
import android.widget.ListView;
import android.widget.TextView;

/**
 * The app's stored state in one SharedPreferences file: the shop config, tokens, cart cookie,
 * customer name and flags. String getters give "" when nothing is stored, so callers can
 * dereference them. Also the theme helpers the screens share: fonts, toolbar, HTML text.
 */
public final class AppPrefs {

    private static final String PREFS = "mshop_prefs";
    private static final String APP_CONFIG = "app_config";
    private static final String SHOP_TOKEN = "shop_token";
    private static final String DEVICE_TOKEN = "device_token";
    private static final String DEVICE_ID = "device_id";
    private static final String REGISTRATION_ID = "registration_id";
    private static final String COOKIE = "cart_cookie";
    private static final String CUSTOMER_NAME = "customer_name";
    private static final String LOGGED_IN = "logged_in";
    private static final String SHOP_DEMO = "shop_demo";

    /**
     * Asset fonts by variant (0 regular, 1 bold). The app ships one family, used for every style.
     */
    private static final String[] FONT_FILES = {"fonts/regular.ttf", "fonts/bold.ttf"};

    private AppPrefs() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    private static String getString(Context context, String key) {
        return prefs(context).getString(key, "");
    }

    private static void putString(Context context, String key, String value) {
        prefs(context).edit().putString(key, value).apply();
    }

    /**
     * The config last fetched from the shop, or an empty one before the first fetch.
     */
    public static ShopConfig getAppConfig(Context context) {
        String json = getString(context, APP_CONFIG);
        return json.isEmpty() ? new ShopConfig() : ShopConfig.fromJson(json);
    }

    /**
     * Another name for getAppConfig.
     */
    public static ShopConfig getSettings(Context context) {
        return getAppConfig(context);
    }

    public static void saveAppConfig(Context context, ShopConfig config) {
        putString(context, APP_CONFIG, config.toJson());
    }

    /**
     * The token from the login page; the default shop's token until one is stored.
     */
    public static String getShopToken(Context context) {
        return prefs(context).getString(SHOP_TOKEN, context.getString(R.string.default_shop_token));
    }

    public static void saveShopToken(Context context, String token) {
        putString(context, SHOP_TOKEN, token);
    }

    public static String getDeviceToken(Context context) {
        return getString(context, DEVICE_TOKEN);
    }

    public static void saveDeviceToken(Context context, String token) {
        putString(context, DEVICE_TOKEN, token);
    }

    public static String getDeviceId(Context context) {
        return getString(context, DEVICE_ID);
    }

    public static void saveDeviceId(Context context, String deviceId) {
        putString(context, DEVICE_ID, deviceId);
    }

    public static void saveRegistrationId(Context context, String registrationId) {
        putString(context, REGISTRATION_ID, registrationId);
    }

    /**
     * The shop learns the registration id from the device token header of every request.
     */
    public static void sendRegistrationId(Context context, String registrationId) {
        saveDeviceToken(context, registrationId);
    }

    /**
     * The value of the shop's cart cookie, "" when there is no cart.
     */
    public static String getCookie(Context context) {
        return getString(context, COOKIE);
    }

    public static void saveCookie(Context context, String cookie) {
        putString(context, COOKIE, cookie);
    }

    public static String getCustomerName(Context context) {
        return getString(context, CUSTOMER_NAME);
    }

    public static void saveCustomerName(Context context, String name) {
        putString(context, CUSTOMER_NAME, name);
    }

    public static boolean isLoggedIn(Context context) {
        return prefs(context).getBoolean(LOGGED_IN, false);
    }

    public static void setLoggedIn(Context context, boolean loggedIn) {
        prefs(context).edit().putBoolean(LOGGED_IN, loggedIn).apply();
    }

    public static boolean isShopDemo(Context context) {
        return prefs(context).getBoolean(SHOP_DEMO, false);
    }

    public static void setShopDemo(Context context, boolean shopDemo) {
        prefs(context).edit().putBoolean(SHOP_DEMO, shopDemo).apply();
    }

    /**
     * The asset path of the font for a config font style and a variant (0 regular, 1 bold).
     */
    public static String getFontFilePath(int style, int variant, Context context) {
        return FONT_FILES[variant == 1 ? 1 : 0];
    }

    public static Typeface loadTypeface(String path, Context context) {
        return Typeface.createFromAsset(context.getAssets(), path);
    }

    /**
     * Themes the toolbar from the config and shows the title: in the toolbar's own title view
     * when its layout has one, else as the toolbar title. Returns the toolbar.
     */
    public static Toolbar styleToolbar(Toolbar toolbar, Activity activity, String title) {
        ShopConfig config = getAppConfig(activity);
        toolbar.setBackgroundColor(Color.parseColor(config.getThemeColor()));
        TextView titleView = (TextView) toolbar.findViewById(R.id.action_bar_title);
        if (titleView != null) {
            titleView.setText(title);
            toolbar.setTitle("");
        } else {
            toolbar.setTitle(title);
        }
        Typeface font = loadTypeface(getFontFilePath(config.getFontStyle(), 0, activity), activity);
        for (int i = 0; i < toolbar.getChildCount(); i++) {
            if (toolbar.getChildAt(i) instanceof TextView) {
                ((TextView) toolbar.getChildAt(i)).setTypeface(font);
                ((TextView) toolbar.getChildAt(i)).setTextColor(Color.parseColor(config.getFontThemeColor()));
            }
        }
        return toolbar;
    }

    public static Spanned toSpanned(String html) {
        return Html.fromHtml(html);
    }

    /**
     * Sizes a list inside a scrolling screen to the height of all its rows, so it does not scroll
     * on its own.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        ListAdapter adapter = listView.getAdapter();
        int width = View.MeasureSpec.makeMeasureSpec(listView.getWidth(), View.MeasureSpec.AT_MOST);
        int height = 0;
        for (int i = 0; i < adapter.getCount(); i++) {
            View row = adapter.getView(i, null, listView);
            row.measure(width, View.MeasureSpec.UNSPECIFIED);
            height += row.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        params.height = height + listView.getDividerHeight() * Math.max(adapter.getCount() - 1, 0);
        listView.setLayoutParams(params);
    }
}
