package unnamed;

import android.support.v4.widget.SwipeRefreshLayout;

/**
 * What a list does when it is pulled to refresh.
 */
public interface RefreshCallback extends SwipeRefreshLayout.OnRefreshListener {
}
