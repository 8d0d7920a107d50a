/*
 * Supplies threading, view lookup and dependency setup for the collections fragment.
 * loadCollections submits a CollectionsLoadTask carrying the page number, and showLoading and
 * showCollections post runnables to a main-looper Handler. Each task or runnable calls back
 * through a super* method so the base code runs. onViewChanged binds the four view fields and then
 * applies the styles.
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

import com.etsy.android.grid.StaggeredGridView;

import vn.dalrerio.mshop.R;
import vn.dalrerio.mshop.view.CustomTextView;

public final class CollectionsFragmentImpl extends CollectionsFragment implements ViewFinder, ViewBindable {
  private View rootView;
  private final EventBus eventBus = new EventBus();
  private Handler handler;

  public CollectionsFragmentImpl() {
    // Uses the main looper so that results posted from a worker are handled on the UI thread.
    handler = new Handler(Looper.getMainLooper());
  }

  @Override
  public void onCreate(Bundle savedInstanceState) {
    EventBus previousEventBus = EventBus.swap(eventBus);
    // Runs before super.onCreate because that call starts loading page 1, which uses
    // sessionManager and later the adapter.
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
      rootView = inflater.inflate(R.layout.fragment_collections, container, false);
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
    this.adapter = ContextCollectionAdapter.create(getActivity());
    initialize();
  }

  @Override
  public void onViewCreated(View view, Bundle savedInstanceState) {
    super.onViewCreated(view, savedInstanceState);
    eventBus.notifyViewChanged(this);
  }

  public static CollectionsFragmentFactory createFactory() {
    return new CollectionsFragmentFactory();
  }

  @Override
  public void onViewChanged(ViewFinder finder) {
    emptyText = (CustomTextView) finder.findViewById(R.id.empty_collection_text);
    headerLayout = (LinearLayout) finder.findViewById(R.id.loadingLayout);
    gridView = (StaggeredGridView) finder.findViewById(R.id.grid_view);
    refreshLayout = (SwipeRefreshLayout) finder.findViewById(R.id.swipe_refresh_layout);
    // applyStyles uses all four bound views, so it has to run after they are assigned.
    applyStyles();
  }

  @Override
  public void showLoading(boolean loading) {
    handler.post(new CollectionsLoadingRunnable(this, loading));
  }

  @Override
  public void showCollections(CustomCollectionList collectionsData) {
    handler.post(new CollectionsEmptyRunnable(this, collectionsData));
  }

  @Override
  public void loadCollections(int page) {
    // Each call submits a separate task that carries its own page number.
    TaskRunner.execute(new CollectionsLoadTask(this, "", 0, "", page));
  }

  /**
   * These are called by the runnables and the task, because the overrides would only post or
   * submit again.
   */
  void superShowCollections(CustomCollectionList collectionsData) {
    super.showCollections(collectionsData);
  }

  void superLoadCollections(int page) {
    super.loadCollections(page);
  }

  void superShowLoading(boolean loading) {
    super.showLoading(loading);
  }
}
