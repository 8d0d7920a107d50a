package unnamed;

import android.content.Context;

/**
 * Built by hand. setUpAdapter sets the context and then runs init.
 */
public final class ContextHomeProductAdapter extends HomeProductAdapter {
  private Context context3;

  private ContextHomeProductAdapter(Context context) {
    this.context3 = context;
    setUpAdapter();
  }

  public static ContextHomeProductAdapter create(Context context4) {
    return new ContextHomeProductAdapter(context4);
  }

  private void setUpAdapter() {
    context = context3;
    init();
  }

  /**
   * This reruns init, which drops all items without notifying.
   */
  public void setContext(Context context4) {
    this.context3 = context4;
    setUpAdapter();
  }
}
