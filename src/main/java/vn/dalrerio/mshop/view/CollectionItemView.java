/*
 * Collection tile: a banner image with a title over a tinted overlay. The constructor loads
 * settings once for the font style, while setTitle reads colors from AppPrefs again on each call.
 * loadImage and setTitle are independent, and both need the views bound.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.ShopConfig;

import vn.dalrerio.mshop.R;

@EViewGroup(R.layout.oss_item_collection)
public class CollectionItemView extends LinearLayout {

    @ViewById(R.id.item_product_image_main)
    ImageView imageView;
    @ViewById(R.id.collection_overlay)
    FrameLayout overlayView;
    @ViewById(R.id.collection_title)
    CustomTextView titleView;

    private Context context;
    /**
     * Loaded once here; setTitle uses it for the font style.
     */
    private ShopConfig settings;

    public CollectionItemView(Context context) {
        super(context);
        this.context = context;
        settings = AppPrefs.getSettings(context);
    }


    public void loadImage(String url) {
        try {
            // An empty URL sets the banner drawable directly instead of asking Glide. The same
            // drawable serves as Glide's placeholder and error image.
            if (!url.isEmpty()) {
                Glide.with(context).load(url).centerCrop().placeholder(R.drawable.collection_banner).error(R.drawable.collection_banner).into(imageView);
            } else {
                imageView.setImageResource(R.drawable.collection_banner);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void setTitle(String collectionTitle) {
        if (!collectionTitle.isEmpty()) {
            overlayView.setBackgroundColor(Color.parseColor(AppPrefs.getSettings(context).getThemeColor()));
            // Alpha 70 out of 255 leaves the theme color about 27% opaque, so the image shows
            // through.
            overlayView.getBackground().setAlpha(70);

            titleView.setText(collectionTitle);
            titleView.setAllCaps(true);
            // This tile asks for font variant 1, where the other item views ask for 0.
            String fontPath = AppPrefs.getFontFilePath(settings.getFontStyle(), 1, context);
            Typeface tf = AppPrefs.loadTypeface(fontPath, context);
            titleView.setCustomFont(tf);
            titleView.setTextColor(Color.parseColor(AppPrefs.getSettings(context).getFontThemeColor()));
            titleView.setTextSize(Float.valueOf(context.getString(R.string.oss_title_fontsize)));
        } else {
            // An empty title only clears the text; the overlay keeps whatever color it already
            // had.
            titleView.setText("");
        }
    }
}
