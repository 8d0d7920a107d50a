/*
 * Applies the loading flag captured at post time to the collections spinner through the base
 * showLoading on the main thread.
 */
package unnamed;

class CollectionsLoadingRunnable implements Runnable {

    private final CollectionsFragmentImpl fragment;
    private final boolean loading;

    CollectionsLoadingRunnable(CollectionsFragmentImpl fragment, boolean loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public void run() {
        fragment.superShowLoading(loading);
    }
}
