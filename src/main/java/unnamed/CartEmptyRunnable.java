/*
 * Is posted to the main looper and calls the base showEmpty, so the empty-cart state is drawn on
 * the UI thread.
 */
package unnamed;

class CartEmptyRunnable implements Runnable {
    private final CartFragmentImpl fragment;

    CartEmptyRunnable(CartFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.superShowEmpty();
    }
}
