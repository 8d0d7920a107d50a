/*
 * Supplies the five pages of a tabbed pager, creating a new home, collections, message, cart or
 * settings fragment for each position. Each tab gets an icon instead of text. The title is a
 * one-character spannable whose single span is an ImageSpan holding the icon, tinted with the
 * configured font theme color. iconResIds, getItem and PAGE_COUNT all follow the same order of
 * positions 0 to 4.
 */
package unnamed;

import android.content.Context;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.support.v4.app.Fragment;
import android.support.v4.app.FragmentManager;
import android.support.v4.app.FragmentStatePagerAdapter;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;

public class IconPagerAdapter extends FragmentStatePagerAdapter {

    private Context context;
    /**
     * getPageTitle indexes this array by position, so its length must stay equal to PAGE_COUNT.
     */
    private final int[] iconResIds = {R.mipmap.ic_shopify_home, R.mipmap.ic_shopify_collection,
            R.mipmap.ic_shopify_message, R.mipmap.ic_shopify_cart, R.mipmap.ic_shopify_settings};
    public static final int PAGE_COUNT = 5;

    public IconPagerAdapter(FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Generate title based on item position
        Drawable image = context.getResources().getDrawable(iconResIds[position]);
        // ImageSpan sizes the icon from the drawable's bounds, so without this call the icon would
        // take no space.
        image.setBounds(0, 0, image.getIntrinsicWidth(), image.getIntrinsicHeight());
        // Color.parseColor throws IllegalArgumentException if the configured value is not a valid
        // color string.
        image.setColorFilter(Color.parseColor(AppPrefs.getAppConfig(context).getFontThemeColor()),
                PorterDuff.Mode.MULTIPLY);
        // Replace blank spaces with image icon
        SpannableString sb = new SpannableString(" ");
        ImageSpan imageSpan = new ImageSpan(image, ImageSpan.ALIGN_BOTTOM);
        sb.setSpan(imageSpan, 0, 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        return sb;
    }

    @Override
    public Fragment getItem(int position) {
        switch (position) {
            case 0: return HomeFragment.newInstance();
            case 1: return CollectionsFragment.newInstance();
            case 2: return MessageFragment.newInstance();
            case 3: return CartFragment.newInstance();
            case 4: return SettingsFragment.newInstance();
        }
        return null;
    }

    @Override
    public int getCount() {
        return PAGE_COUNT;
    }
}
