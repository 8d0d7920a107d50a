/*
 * Background task that runs the base cart load for a CartFragmentImpl.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;

class CartLoadTask extends BackgroundExecutor.Task {
    private final CartFragmentImpl fragment;

    CartLoadTask(CartFragmentImpl fragment, String id, int delay, String serial) {
        super(id, delay, serial);
        this.fragment = fragment;
    }

    @Override
    public void execute() {
        try {
            // Uses the super* form because the override would only submit another task.
            fragment.superLoadCart();
        } catch (Throwable e) {
            // Any throwable, Errors included, goes to the default uncaught handler on this worker
            // thread instead of being dropped.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
