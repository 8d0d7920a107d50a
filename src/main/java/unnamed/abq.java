package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.ViewGroup;

/**
 * RecyclerView.Adapter under the one-letter names its subclasses use: a(ViewGroup, int) creates a
 * holder, a(acl, int) binds it, a() counts the items, a(int) gives a row's view type and d()
 * notifies a change of the whole data set.
 */
public abstract class abq extends RecyclerView.Adapter<acl> {

    public abstract acl a(ViewGroup parent, int viewType);

    public abstract void a(acl holder, int position);

    public abstract int a();

    public int a(int position) {
        return 0;
    }

    public final void d() {
        notifyDataSetChanged();
    }

    @Override
    public acl onCreateViewHolder(ViewGroup parent, int viewType) {
        return a(parent, viewType);
    }

    @Override
    public void onBindViewHolder(acl holder, int position) {
        a(holder, position);
    }

    @Override
    public int getItemCount() {
        return a();
    }

    @Override
    public int getItemViewType(int position) {
        return a(position);
    }
}
