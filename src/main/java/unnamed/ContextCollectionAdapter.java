/*
 * Sets up a CollectionAdapter without the annotation framework: create and setContext assign the
 * inherited context field and then call init.
 */
package unnamed;

import android.content.Context;

public final class ContextCollectionAdapter extends CollectionAdapter {
  private Context rootContext;

  private ContextCollectionAdapter(Context context) {
    this.rootContext = context;
    setUpAdapter();
  }

  public static ContextCollectionAdapter create(Context context) {
    return new ContextCollectionAdapter(context);
  }

  private void setUpAdapter() {
    context = rootContext;
    init();
  }

  /**
   * Running init again discards any items already added.
   */
  public void setContext(Context context) {
    this.rootContext = context;
    setUpAdapter();
  }
}
