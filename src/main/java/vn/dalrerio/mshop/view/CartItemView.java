/*
 * Cart row that shows one ProductVariant: its title, vendor, variant title, quantity, image, and a
 * price put into the shop's money format. bind first styles the text views with the settings
 * typeface and with sizes from string resources, then fills them. Any exception is printed and
 * stops the rest of the binding.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import unnamed.AppPrefs;
import unnamed.ProductVariant;

import vn.dalrerio.mshop.R;

@EViewGroup(R.layout.oss_item_cart)
public class CartItemView extends LinearLayout {

    @ViewById(R.id.cart_item_container)
    LinearLayout container;
    @ViewById(R.id.item_product_name)
    CustomTextView nameView;
    @ViewById(R.id.item_product_price)
    CustomTextView priceView;
    @ViewById(R.id.item_product_vendor)
    CustomTextView variantView;
    @ViewById(R.id.item_product_quantity)
    CustomTextView quantityView;
    @ViewById(R.id.item_product_old_price)
    CustomTextView discountView;
    @ViewById(R.id.item_product_image_main)
    ImageView imageView;


    private Context context;

    public CartItemView(Context context) {
        super(context);
        this.context = context;
    }


    /**
     * Must run after the views are bound, which CartItemView_.build ensures.
     */
    public void bind(ProductVariant variant) {

        try {
            container.setBackgroundColor(Color.parseColor(AppPrefs.getSettings(context).getBgColor()));

            String fontPath = AppPrefs.getFontFilePath(AppPrefs.getSettings(context).getFontStyle(), 0, context);
            Typeface tf = AppPrefs.loadTypeface(fontPath, context);
            nameView.setCustomFont(tf);
            // Sizes are string resources parsed to floats, and CustomTextView applies them in sp.
            nameView.setTextSize(Float.valueOf(context.getString(R.string.oss_product_name_text_size)));
            variantView.setCustomFont(tf);
            variantView.setTextSize(Float.valueOf(context.getString(R.string.oss_body_fontsize)));
            quantityView.setCustomFont(tf);
            quantityView.setTextSize(Float.valueOf(context.getString(R.string.oss_body_fontsize)));

            priceView.setCustomFont(tf);
            priceView.setTextSize(Float.valueOf(context.getString(R.string.oss_body_fontsize)));

            nameView.setText(variant.getProductTitle());

            // The price is stored in minor units, so 1250 gives 12.5.
            double price = variant.getPrice() / 100.0;
            String moneyFormat = AppPrefs.getSettings(context).getMoneyFormat();
            // replace the "{{...}}" placeholder of the money format with the price
            int beginIndex = moneyFormat.indexOf("{{") + "{{".length();
            int closeIndex = moneyFormat.indexOf("}}");
            // With the format "${{amount}}", beginIndex is 3 and closeIndex is 9, so temp is "$" +
            // 12.5 + "" = "$12.5". With no "{{", beginIndex is 1 and substring(0, -1) throws; the
            // catch absorbs it, and the views after this point stay unset.
            String temp = moneyFormat.substring(0, beginIndex - 2) + price + moneyFormat.substring(closeIndex + 2);

            // discountView receives the formatted price, and priceView receives the vendor.
            discountView.setText(AppPrefs.toSpanned(temp));
            priceView.setText(variant.getVendor());

            String variantText = variant.getVariantTitle();

            // Both strings are format resources, taking the variant title and the quantity.
            variantView.setText(context.getString(R.string.oss_item_cart_variant, variantText));
            quantityView.setText(context.getString(R.string.oss_item_cart_quantity, variant.getQuantity()));

            // Glide shows no_image while loading and shop_logo_big if the load fails.
            Glide.with(context)
                    .load(variant.getImage())
                    .centerCrop()
                    .placeholder(R.drawable.no_image)
                    .error(R.drawable.shop_logo_big)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }
}
