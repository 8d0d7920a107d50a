/*
 * Runs on the main looper and calls the base showCart, which does the actual cart rendering.
 */
package unnamed;

class CartDataRunnable implements Runnable {
    private final CartFragmentImpl fragment;

    CartDataRunnable(CartFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.superShowCart();
    }
}
