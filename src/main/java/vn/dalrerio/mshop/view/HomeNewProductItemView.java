/*
 * Home-screen product tile that loads one image with Glide. In grid mode each position gets a
 * random height ratio from 1.0 up to 1.5. The ratio is drawn once and kept in a static map shared
 * by all instances, so a tile keeps the same height when its view is recycled or rebuilt.
 */
package vn.dalrerio.mshop.view;

import android.content.Context;
import android.util.SparseArray;
import android.widget.LinearLayout;

import com.bumptech.glide.Glide;
import com.etsy.android.grid.util.DynamicHeightImageView;

import java.util.Random;

import org.androidannotations.annotations.EViewGroup;
import org.androidannotations.annotations.ViewById;

import vn.dalrerio.mshop.R;

@EViewGroup(R.layout.oss_item_home_new_product)
public class HomeNewProductItemView extends LinearLayout {

    /**
     * Static, so the ratios outlive any one view and are shared by position across every tile.
     */
    private static final SparseArray<Double> heightRatios = new SparseArray<Double>();


    @ViewById(R.id.item_product_image_main)
    DynamicHeightImageView imageView;

    private Context context;
    private final Random random;

    public HomeNewProductItemView(Context context) {
        super(context);
        this.context = context;
        random = new Random();
    }


    public void bind(String url, int position, boolean isGrid) {
        try {

            // Outside grid mode the image keeps whatever height ratio it already had.
            if (isGrid) {
                double positionHeight = getHeightRatio(position);
                imageView.setHeightRatio(positionHeight);
            }
            Glide.with(context)
                    .load(url)
                    .centerCrop()
                    .placeholder(R.drawable.rounded_loading_placeholder)
                    .error(R.drawable.rounded_loading_placeholder)
                    .into(imageView);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    // a random ratio per position, remembered so the item keeps its height
    private double getHeightRatio(int position) {
        double ratio = heightRatios.get(position, 0.0);
        // 0.0 is the default for an unknown position and can never be a stored ratio, since stored
        // ratios are at least 1.0.
        if (ratio == 0) {
            ratio = getRandomHeightRatio();
            heightRatios.append(position, ratio);
        }
        return ratio;
    }

    private double getRandomHeightRatio() {
        // nextDouble is in [0, 1), so the ratio falls in [1.0, 1.5); for example, 0.4 gives 1.2.
        return (random.nextDouble() / 2.0) + 1.0;
    }
}
