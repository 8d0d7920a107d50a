/*
 * Sets up a HomeProductAdapter by hand: the constructor and setContext assign the inherited
 * context field and then call init.
 */
package unnamed;

import android.content.Context;

public final class ContextHomeProductAdapter extends HomeProductAdapter {
  private Context rootContext;

  private ContextHomeProductAdapter(Context context) {
    this.rootContext = context;
    setUpAdapter();
  }

  public static ContextHomeProductAdapter create(Context context) {
    return new ContextHomeProductAdapter(context);
  }

  private void setUpAdapter() {
    context = rootContext;
    init();
  }

  /**
   * This also empties the item list, since init replaces it.
   */
  public void setContext(Context context) {
    this.rootContext = context;
    setUpAdapter();
  }
}
