/*
 * Blog list row showing a title and a text body. Both are styled with the shop's font color and
 * the typeface that AppPrefs gives for font variant 0.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.text.TextUtils;
import android.widget.LinearLayout;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.ShopConfig;

import vn.dalrerio.mshop.R;

@EViewGroup(R.layout.oss_item_blogs)
public class BlogsItemView extends LinearLayout {

    @ViewById(R.id.item_blog_title)
    CustomTextView titleView;
    @ViewById(R.id.item_blog_content)
    CustomTextView contentView;

    private Context context;

    public BlogsItemView(Context context) {
        super(context);
        this.context = context;
    }


    public void setContent(String title, String content) {

        // Everything sits in one try, so a bad color string or a font failure stops the method and
        // leaves the later views unstyled and unset.
        try {
            ShopConfig settings = AppPrefs.getSettings(context);
            titleView.setCustomColor(Color.parseColor(settings.getFontColor()));
            String fontPath = AppPrefs.getFontFilePath(settings.getFontStyle(), 0, context);
            Typeface tf = AppPrefs.loadTypeface(fontPath, context);
            titleView.setCustomFont(tf);
            // An empty or missing title keeps the layout's own text.
            if (!TextUtils.isEmpty(title)) {
                titleView.setText(title);
            }

            contentView.setCustomColor(Color.parseColor(settings.getFontColor()));
            contentView.setCustomFont(tf);

            if (!TextUtils.isEmpty(content)) {
                // The regex removes line breaks: "Hi\nthere" becomes "Hithere".
                contentView.setText(content.replaceAll("\\n", ""));
            }

        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
