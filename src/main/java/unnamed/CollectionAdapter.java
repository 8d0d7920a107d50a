/*
 * Backs a list widget with an in-memory list of collections and draws each row as a
 * CollectionItemView showing an image and a title. The list is created by init, which the
 * annotation framework calls after injection, so counting, lookup and adding all depend on init
 * having run. addItem and clear change the list and then notify the widget to redraw.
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

import vn.dalrerio.mshop.view.CollectionItemView;
import vn.dalrerio.mshop.view.CollectionItemView_;

@EBean
public class CollectionAdapter extends BaseAdapter {

    private List<CustomCollection> items;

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
        // The row id is just the position, so ids are not stable across clear or reordering.
        return i;
    }

    public void addItem(CustomCollection item) {
        items.add(item);
        notifyDataSetChanged();
    }

    public void clear() {
        // A new list is swapped in instead of emptying the old one, and the notify call makes the
        // widget ask again for the count, now 0.
        items = new ArrayList<>();
        notifyDataSetChanged();
    }

    @Override
    public View getView(int i, View view, ViewGroup viewGroup) {
        CollectionItemView collectionItemView;
        // Reusing a recycled row by casting works because this adapter creates no row type other
        // than CollectionItemView.
        if (view == null) {
            collectionItemView = CollectionItemView_.build(context);
        } else {
            collectionItemView = (CollectionItemView) view;
        }
        CustomCollection collection = items.get(i);
        // A null image shows the banner and a null title clears the text, so a reused row keeps
        // neither from the previous collection.
        if (collection.getImage() != null) {
            collectionItemView.loadImage(collection.getImage().getSrc());
        } else {
            collectionItemView.loadImage("");
        }
        if (collection.getTitle() != null) {
            collectionItemView.setTitle(collection.getTitle());
        } else {
            collectionItemView.setTitle("");
        }
        return collectionItemView;
    }
}
