/*
 * Builds the settings screen from the saved shop config: colors, font, a logo, a demo login or
 * logout header, and a list of tappable menu entries. onCreate reports a screen view and reads
 * APP_TYPE from an asset file, loadConfig fills config, and applyTheme, run once the views are
 * bound, styles the screen and adds entries through addMenuItems and createMenuItem. Each entry
 * keeps its SettingsMenuItem as the view tag, and one click handler switches on its type to call a
 * number, open a static page or open the blog list.
 */
package unnamed;

import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Bundle;
import android.support.v4.app.Fragment;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import java.io.IOException;
import java.io.InputStream;
import java.util.Properties;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.AfterViews;
import org.androidannotations.annotations.EFragment;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.Analytics;
import vn.dalrerio.mshop.app.BlogsActivity_;
import vn.dalrerio.mshop.app.SplashScreenActivity_;
import vn.dalrerio.mshop.app.StaticPageActivity_;
import vn.dalrerio.mshop.view.CustomTextView;

@EFragment(R.layout.fragment_settings)
public class  SettingsFragment extends Fragment {

    /**
     * Filled by loadConfig before applyTheme runs; every color string read from it goes through
     * Color.parseColor, which throws IllegalArgumentException for a string it can't parse.
     */
    ShopConfig config;

    /**
     * Reassigned by each createMenuItem call, so after addMenuItems it holds the last entry's
     * inner layout.
     */
    LinearLayout itemLayout;

    @ViewById(R.id.menu_items_container)
    LinearLayout itemsContainer;

    @ViewById(R.id.activity_main_layout)
    LinearLayout backgroundLayout;

    @ViewById(R.id.icon_header)
    ImageView logoView;

    @ViewById(R.id.text_header)
    CustomTextView titleView;

    @ViewById(R.id.header_layout)
    LinearLayout headerLayout;

    @ViewById(R.id.icon_arrow)
    ImageView arrowIcon;

    @ViewById(R.id.divider)
    View divider;


    /**
     * Item types, stored in each SettingsMenuItem and switched on when an item is clicked.
     */
    private static final int TYPE_CALL = 0;
    private static final int TYPE_PAGE = 1;
    private static final int TYPE_BLOG = 2;

    /**
     * APP_TYPE from appconfig.properties; null if the asset can't be read or has no such key.
     */
    private String appType;

    /**
     * Returns the Impl subclass, whose lifecycle overrides call loadConfig and bind the views
     * before applyTheme.
     */
    public static SettingsFragment newInstance() {
        return new SettingsFragmentImpl();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The cast needs the application class to be Analytics; the screen name is set on the
        // tracker before the hit is sent.
        Analytics application = (Analytics) getActivity().getApplication();
        Tracker tracker = application.getTracker(TrackerId.APP_TRACKER);
        tracker.setScreenName("Settings Screen");
        tracker.send(new HitBuilder().build());

        AssetManager am = getResources().getAssets();
        InputStream inputStream;
        try {
            // An IOException from opening or loading the asset is printed and leaves appType as it
            // was.
            inputStream = am.open("appconfig.properties");
            Properties properties = new Properties();
            properties.load(inputStream);
            inputStream.close();
            appType = properties.getProperty("APP_TYPE");
        } catch (IOException e) {
            e.printStackTrace();
        }
    }

    @AfterInject
    void loadConfig() {
        config = AppPrefs.getAppConfig(getActivity());
    }

    @AfterViews
    void applyTheme() {

        // Without a watermark the logo and divider are hidden; loadLogo still loads into the
        // hidden logo view.
        if (!config.hasWatermark()) {
            logoView.setVisibility(View.GONE);
            divider.setVisibility(View.GONE);
        }
        backgroundLayout.setBackgroundColor(Color.parseColor(config.getBgColor()));

        int pathId = config.getFontStyle();
        String path = AppPrefs.getFontFilePath(pathId, 0, getActivity());
        Typeface typeface = AppPrefs.loadTypeface(path, getActivity());

        titleView.setCustomFont(typeface);
        // regular_text is a string resource parsed with Float.valueOf, so it must hold a number,
        // or NumberFormatException is thrown.
        titleView.setTextSize(Float.valueOf(getString(R.string.regular_text)));
        titleView.setTextColor(Color.parseColor(config.getFontColor()));

        // MULTIPLY tints the arrow: each channel of the icon is multiplied by the font color, so
        // white parts take that color and transparent parts stay clear.
        arrowIcon.getDrawable().setColorFilter(Color.parseColor(config.getFontColor()), PorterDuff.Mode.MULTIPLY);


        final boolean isDemoStore = AppPrefs.isShopDemo(getActivity());
        final boolean isLoggedIn = AppPrefs.isLoggedIn(getActivity());

        // Cases: a demo app with a demo store shows the logout text when logged in and the login
        // text when not; a demo app with a non-demo store keeps the layout's header text; any
        // other app type hides the header.
        if (appType.equals("demo")) {
            if (isLoggedIn && isDemoStore) {
                titleView.setText(getString(R.string.logout_demo_text));
            } else if (!isLoggedIn && isDemoStore){
                titleView.setText(getString(R.string.login_demo_text));
            }
        } else {
            headerLayout.setVisibility(View.GONE);
        }
        loadLogo();
        addMenuItems();

        headerLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The same reset runs whatever the header says: the default shop token, an empty
                // cookie, logged-out and non-demo flags, and an empty ShopConfig are saved before
                // the splash screen starts.
                AppPrefs.saveShopToken(getActivity(), getString(R.string.default_shop_token));
                AppPrefs.saveCookie(getActivity(), "");
                AppPrefs.setLoggedIn(getActivity(), false);
                AppPrefs.setShopDemo(getActivity(), false);
                AppPrefs.saveAppConfig(getActivity(), new ShopConfig());
                // NEW_TASK with CLEAR_TASK clears the task the splash screen starts in, so back
                // can't return to this screen.
                SplashScreenActivity_.createBuilder(getActivity())
                        .flags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK)
                        .start();
            }
        });

        headerLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                // Pressed state: down paints the theme color, while up and any other action, such
                // as a move or cancel, restore the background color.
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        headerLayout.setBackgroundColor(Color.parseColor(config.getThemeColor()));
                        break;
                    case MotionEvent.ACTION_UP:
                        headerLayout.setBackgroundColor(Color.parseColor(config.getBgColor()));
                        break;
                    default:
                        headerLayout.setBackgroundColor(Color.parseColor(config.getBgColor()));
                }
                // Returning false leaves the event unconsumed, so the view still handles it and
                // fires the click listener.
                return false;
            }
        });

    }

    private void loadLogo() {
        try {
            String ENDPOINT = "http://cdn.storefront.example/";
            // The config's logo path is appended to a fixed endpoint; the same ic_header drawable
            // shows while loading and on failure.
            String imageUrl = ENDPOINT + config.getLogoUrl();
            Glide.with(getActivity())
                    .load(imageUrl)
                    .crossFade()
                    .placeholder(R.drawable.ic_header)
                    .error(R.drawable.ic_header)
                    .into(logoView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }


    private void addMenuItems() {
        // Entries are added in order: contact first, then one per available page in list order,
        // then the chat entry last; a config with two pages gives four rows.
        String title = config.getContactTitle();
        String phone = config.getContactPhoneNumber();
        View contactItem = createMenuItem(new SettingsMenuItem(R.drawable.ic_contact, TYPE_CALL, title, phone));
        itemsContainer.addView(contactItem);

        for (BlogArticle page : config.getAvailablePages()) {
            String pageTitle = page.getTitle();
            SettingsMenuItem menuItem = new SettingsMenuItem(R.drawable.ic_info, TYPE_PAGE, pageTitle, "");
            // The page's HTML body rides in the item's extra and reaches StaticPageActivity_ on
            // click; the empty value hides the value text.
            menuItem.setExtra(page.getBodyHtml());
            View pageItem = createMenuItem(menuItem);
            itemsContainer.addView(pageItem);
        }
        View chatItem = createMenuItem(new SettingsMenuItem(R.drawable.ic_chat,TYPE_BLOG, getString(R.string.chat_menu_text), ""));
        itemsContainer.addView(chatItem);

    }


    private View createMenuItem(SettingsMenuItem item) {

        View view = LayoutInflater.from(getActivity()).inflate(R.layout.menu_item, null);
        itemLayout = (LinearLayout)view.findViewById(R.id.activity_main_layout);
        itemLayout.setBackgroundColor(Color.parseColor(config.getBgColor()));
        itemLayout.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {

                    case MotionEvent.ACTION_DOWN:
                        // Down sets the item background's alpha to 70 of 255, about 27 percent of
                        // an opaque color; up repaints the full background color.
                        view.getBackground().setAlpha(70);
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setBackgroundColor(Color.parseColor(config.getBgColor()));
                    default:
                        break;
                }
                return false;
            }
        });
        ImageView imageView = (ImageView) view.findViewById(R.id.menu_icon_item);
        CustomTextView labelView = (CustomTextView) view.findViewById(R.id.menu_text_item);
        CustomTextView valueView = (CustomTextView)view.findViewById(R.id.value);

        int pathId = config.getFontStyle();
        String path = AppPrefs.getFontFilePath(pathId, 0, getActivity());
        Typeface typeface = AppPrefs.loadTypeface(path, getActivity());

        labelView.setCustomFont(typeface);
        labelView.setTextSize(Float.valueOf(getString(R.string.regular_text)));
        labelView.setTextColor(Color.parseColor(config.getFontColor()));

        valueView.setCustomFont(typeface);
        valueView.setTextSize(Float.valueOf(getString(R.string.regular_text)));
        valueView.setTextColor(Color.parseColor(config.getFontColor()));

        // A failure while setting icon or text is printed, and the row is still returned with its
        // tag and click handling.
        try {
            imageView.setImageResource(item.getIcon());
            imageView.getDrawable().setColorFilter(Color.parseColor(config.getFontColor()), PorterDuff.Mode.MULTIPLY);
            labelView.setText(item.getLabel());
            // The value text shows only when non-null and non-empty, such as the contact phone;
            // pages and chat pass an empty value, so it is hidden.
            if (item.getValue() != null && !item.getValue().isEmpty()) {
                valueView.setText(item.getValue());
            } else {
                valueView.setVisibility(View.GONE);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        // The item is stored as the tag, and the click listener reads it back from the clicked
        // view.
        view.setTag(item);

        view.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                SettingsMenuItem menuItem = (SettingsMenuItem) view.getTag();
                switch (menuItem.getType()) {
                    case TYPE_CALL:
                        // The phone is trimmed and prefixed, so " 0123 " becomes tel:0123;
                        // ACTION_CALL places the call directly rather than opening the dialer, and
                        // needs the CALL_PHONE permission.
                        String str = "tel:" + menuItem.getValue().trim();
                        Intent intent = new Intent(Intent.ACTION_CALL);
                        intent.setData(Uri.parse(str));
                        startActivity(intent);
                        break;
                    case TYPE_PAGE:
                        // The page opens with the entry's label as its title and the stored HTML
                        // as the article.
                        StaticPageActivity_.createBuilder(getActivity())
                                .setTitle(menuItem.getLabel())
                                .setFullArticle(menuItem.getExtra())
                                .start();
                        break;
                    case TYPE_BLOG:
                        BlogsActivity_.createBuilder(getActivity()).start();
                        break;
                    default:
                        break;
                }
            }
        });

        // Same pressed-state handling as the header, applied to the whole row; returning false
        // lets the click listener fire.
        view.setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View view, MotionEvent motionEvent) {
                switch (motionEvent.getAction()) {
                    case MotionEvent.ACTION_DOWN:
                        view.setBackgroundColor(Color.parseColor(config.getThemeColor()));
                        break;
                    case MotionEvent.ACTION_UP:
                        view.setBackgroundColor(Color.parseColor(config.getBgColor()));
                        break;
                    default:
                        view.setBackgroundColor(Color.parseColor(config.getBgColor()));
                }
                return false;
            }
        });
        return view;
    }
}
