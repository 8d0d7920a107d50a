/*
 * Carries the loading flag fixed at post time and applies it to the spinner through the base
 * showLoading on the main thread.
 */
package unnamed;

class CartLoadingRunnable implements Runnable {

    private final CartFragmentImpl fragment;
    private final boolean loading;

    CartLoadingRunnable(CartFragmentImpl fragment, boolean loading) {
        this.fragment = fragment;
        this.loading = loading;
    }

    @Override
    public void run() {
        fragment.superShowLoading(loading);
    }
}
