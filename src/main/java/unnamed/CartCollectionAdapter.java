/*
 * Holds the cart's lines in its own list: addItems appends, clear empties it, and each change
 * redraws the list; each row binds one ProductVariant.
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

import vn.dalrerio.mshop.view.CartItemView;
import vn.dalrerio.mshop.view.CartItemView_;

/**
 * Backs the cart's line list: one CartItemView row per ProductVariant line.
 */
@EBean
public class CartCollectionAdapter extends BaseAdapter {

    private List<ProductVariant> items;

    @RootContext
    Context context;

    /**
     * Runs after the context is set; CartAdapterFactory calls it by hand, and it must run before
     * any other call, since items starts null.
     */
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
        // The id is the position, so it changes when lines change.
        return i;
    }

    /**
     * Appends; reloading without clear first would show each line twice.
     */
    public void addItems(List<ProductVariant> lines) {
        items.addAll(lines);
        notifyDataSetChanged();
    }

    public void clear() {
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        // Reuses the recycled row; the cast holds because this adapter builds only CartItemView
        // rows.
        CartItemView itemView = view == null ? CartItemView_.build(context) : (CartItemView) view;
        itemView.bind(items.get(i));
        return itemView;
    }
}
