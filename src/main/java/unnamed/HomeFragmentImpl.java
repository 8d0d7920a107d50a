/*
 * Generated subclass of HomeFragment that injects its session manager and adapter, binds its
 * views, runs loadPage on a background executor, and sends showRefreshing and populateGrid to the
 * main thread. Each override calls the HomeFragment implementation once, on the right thread.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.support.v4.widget.SwipeRefreshLayout;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.etsy.android.grid.StaggeredGridView;

import org.androidannotations.api.BackgroundExecutor;

import vn.dalrerio.mshop.view.CustomTextView;

public final class HomeFragmentImpl extends HomeFragment implements ViewFinder, ViewBindable {

	private final EventBus bus = new EventBus();
	private View rootView;

	private Handler mainHandler = new Handler(Looper.getMainLooper());

	@Override
	public void onCreate(Bundle savedInstanceState) {
		// Dependencies must be set before super.onCreate, because HomeFragment.onCreate at once
		// calls loadPage, which uses the session manager and later the adapter. This fragment's
		// bus is swapped in meanwhile, and the previous one is restored afterwards.
		final EventBus previousBus = EventBus.swap(bus);
		injectDependencies(savedInstanceState);
		super.onCreate(savedInstanceState);
		EventBus.swap(previousBus);
	}

	@Override
	public View findViewById(int viewId) {
		// Returns null before onCreateView and after onDestroyView, when no root view is held.
		return rootView == null ? null : rootView.findViewById(viewId);
	}

	@Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
       rootView = super.onCreateView(inflater, container, savedInstanceState);
        if (rootView == null) {
           // Inflated here when the superclass supplies no view.
           rootView = inflater.inflate(R.layout.home_fragment, container, false);
        }
       return rootView;
    }

	@Override
	public void onDestroyView() {
		rootView = null;
		super.onDestroyView();
	}

	private void injectDependencies(Bundle savedInstanceState) {
		EventBus.register(this);
		sessionManager = MainThreadShopRepository.create(getActivity());
		adapter = ContextHomeProductAdapter.create(getActivity());
		initialize();
	}

	@Override
	public void onViewCreated(View view, Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);
		bus.notifyViewChanged(this);
	}

	public static HomeFragmentFactory newFactory() {
		return new HomeFragmentFactory();
	}

	@Override
	public void onViewChanged(ViewFinder finder) {
		// Binds the three views from the finder, then runs setupViews, which needs them non-null.
		gridView = (StaggeredGridView) finder.findViewById(R.id.grid_view);
		emptyView = (CustomTextView) finder.findViewById(R.id.empty_view);
		refreshLayout = (SwipeRefreshLayout) finder.findViewById(R.id.pull_refresh);
		setupViews();
	}

	@Override
	public void showRefreshing(final boolean isRefresh) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				HomeFragmentImpl.super.showRefreshing(isRefresh);
			}
		});
	}

	@Override
	public void populateGrid(final CatalogResponse page) {
		mainHandler.post(new Runnable() {
			@Override
			public void run() {
				HomeFragmentImpl.super.populateGrid(page);
			}
		});
	}

	@Override
	public void loadPage(final int pageIndex) {
		TaskRunner.execute(new BackgroundExecutor.Task("", 0, "") {
			@Override
			public void execute() {
				try {
					HomeFragmentImpl.super.loadPage(pageIndex);
				} catch (Throwable t) {
					// Anything thrown in the background is handed to the default
					// uncaught-exception handler instead of being swallowed by the executor.
					Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), t);
				}
			}
		});
	}

}
