/*
 * Supplies the threading, view lookup and dependency setup that the cart fragment relies on.
 * loadCart hands its work to a CartLoadTask on TaskRunner, and the three show methods post
 * runnables to a main-looper Handler. Each task or runnable calls back through a super* method, so
 * the base logic runs without re-entering these overrides. onCreate sets sessionManager and the
 * adapter before the base onCreate starts loading, and onViewChanged binds every view field and
 * then applies the styles.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.ScrollView;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

public final class CartFragmentImpl extends CartFragment implements ViewFinder, ViewBindable {
  private View rootView;
  private final EventBus eventBus = new EventBus();
  private Handler handler;

  public CartFragmentImpl() {
    // Bound to the main looper, so posts made from the background load still run on the UI thread.
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    // The per-instance bus is installed only around setup and the base onCreate, and the previous
    // bus is restored afterwards.
    EventBus previousEventBus = EventBus.swap(eventBus);
    // Must come before super.onCreate, whose loadCart call depends on sessionManager and the
    // adapter already being set.
    setupFragment(savedInstanceState);
    super.onCreate(savedInstanceState);
    EventBus.swap(previousEventBus);
  }

  @Override
  public View findViewById(int id) {
    // Returns null before onCreateView and after onDestroyView.
    return rootView == null ? null : rootView.findViewById(id);
  }

  @Override
  public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
    rootView = super.onCreateView(inflater, container, savedInstanceState);
    if (rootView == null) {
      // Used when the base returns no view; attachToRoot is false because the container adds the
      // returned view itself.
      rootView = inflater.inflate(R.layout.fragment_cart, container, false);
    }
    return rootView;
  }

  @Override
  public void onDestroyView() {
    // Cleared so that lookups no longer reach a destroyed view hierarchy.
    rootView = null;
    super.onDestroyView();
  }

  private void setupFragment(Bundle savedInstanceState) {
    EventBus.register(this);
    this.sessionManager = MainThreadShopRepository.create(getActivity());
    this.adapter = CartAdapterFactory.create(getActivity());
    initialize();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    eventBus.notifyViewChanged(this);
  }

  public static CartFragmentFactory createFactory() {
    return new CartFragmentFactory();
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    contentLayout = (LinearLayout) finder.findViewById(R.id.layout_content);
    scrollView = (ScrollView) finder.findViewById(R.id.cart_scroll);
    overlayView = finder.findViewById(R.id.loadingLayout);
    summaryText = (CustomTextView) finder.findViewById(R.id.item_summary);
    refreshLayout = (SwipeRefreshLayout) finder.findViewById(R.id.swipe_refresh_layout);
    emptyText = (CustomTextView) finder.findViewById(R.id.empty_text);
    itemList = (ListView) finder.findViewById(R.id.item_list);
    labelText = (CustomTextView) finder.findViewById(R.id.item_type);
    checkoutButton = (CustomTextView) finder.findViewById(R.id.checkout_button);
    continueButton = (CustomTextView) finder.findViewById(R.id.continue_button);
    applyStyles();
  }

  @Override
  public void showLoading(boolean loading) {
    handler.post(new CartLoadingRunnable(this, loading));
  }

  @Override
  public void showEmpty() {
    handler.post(new CartEmptyRunnable(this));
  }

  @Override
  public void showCart() {
    // Posting keeps every view change on the main thread even though loadCart calls this from a
    // worker.
    handler.post(new CartDataRunnable(this));
  }

  @Override
  public void loadCart() {
    TaskRunner.execute(new CartLoadTask(this, "", 0, ""));
  }

  /**
   * These are the entry points for the runnables and the task, because calling the overridden
   * methods would only post or submit again and never reach the base code.
   */
  void superShowEmpty() {
    super.showEmpty();
  }

  void superShowLoading(boolean loading) {
    super.showLoading(loading);
  }

  void superShowCart() {
    super.showCart();
  }

  void superLoadCart() {
    super.loadCart();
  }
}
