package unnamed;

import android.content.Context;

/**
 * Built by hand instead of by injection. setUpAdapter sets the context and then runs init.
 */
public final class ContextCollectionAdapter extends CollectionAdapter {
  private Context context2;

  private ContextCollectionAdapter(Context context) {
    this.context2 = context;
    setUpAdapter();
  }

  public static ContextCollectionAdapter create(Context context3) {
    return new ContextCollectionAdapter(context3);
  }

  private void setUpAdapter() {
    context = context2;
    init();
  }

  /**
   * This reruns init, which drops all items without notifying.
   */
  public void setContext(Context context3) {
    this.context2 = context3;
    setUpAdapter();
  }
}
