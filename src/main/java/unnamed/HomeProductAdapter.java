/*
 * Feeds a list widget with products held in memory. Each row is a HomeNewProductItemView bound to
 * the product's image url, its position and a show-price flag that all rows share. init, run after
 * injection, creates the empty list that getCount, getItem, getView and addItem use. Changes to
 * the list notify the widget; changing the flag does not.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import java.util.ArrayList;
import java.util.List;

import org.androidannotations.annotations.AfterInject;
import org.androidannotations.annotations.EBean;
import org.androidannotations.annotations.RootContext;

import vn.dalrerio.mshop.view.HomeNewProductItemView;
import vn.dalrerio.mshop.view.HomeNewProductItemView_;

@EBean
public class HomeProductAdapter extends BaseAdapter {

    private List<Product> items;
    /**
     * Starts false, as any Java boolean field does, and applies to every row alike.
     */
    private boolean showPrice;

    @RootContext
    Context context;

    @AfterInject
    void init() {
        items = new ArrayList<>();
    }

    @Override
    public int getCount() {
        return items.size();
    }

    @Override
    public Object getItem(int i) {
        return items.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The position doubles as the id, so ids change whenever the list is cleared or refilled.
        return i;
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        HomeNewProductItemView homeProductItemView;
        if (view == null) {
            homeProductItemView = HomeNewProductItemView_.build(context);
        } else {
            homeProductItemView = (HomeNewProductItemView) view;
        }
        Product product = items.get(i);
        // A product without an image is bound with no url, so a reused row shows the error image
        // instead of the previous product's.
        if (product.getImage() != null) {
            homeProductItemView.bind(product.getImage().getSrc(), i, showPrice);
        } else {
            homeProductItemView.bind(null, i, showPrice);
        }
        return homeProductItemView;
    }

    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    public void addItem(Product product) {
        items.add(product);
        notifyDataSetChanged();
    }

    /**
     * Rows already drawn keep the old flag until the adapter is notified or the rows are redrawn.
     */
    public void setShowPrice(boolean showPrice) {
        this.showPrice = showPrice;
    }
}
