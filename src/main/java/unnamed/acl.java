package unnamed;

import android.support.v7.widget.RecyclerView;
import android.view.View;

/** RecyclerView.ViewHolder under the one-letter name ProductViewHolder extends. */
public abstract class acl extends RecyclerView.ViewHolder {

    public acl(View itemView) {
        super(itemView);
    }
}
