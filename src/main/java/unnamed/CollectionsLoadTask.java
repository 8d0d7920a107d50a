/*
 * Background task that loads one given page of collections through the base loadCollections of a
 * CollectionsFragmentImpl.
 */
package unnamed;

import org.androidannotations.api.BackgroundExecutor;

class CollectionsLoadTask extends BackgroundExecutor.Task {
    private final CollectionsFragmentImpl fragment;
    private final int page;

    CollectionsLoadTask(CollectionsFragmentImpl fragment, String id, int delay, String serial, int page) {
        super(id, delay, serial);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void execute() {
        try {
            // The super* call bypasses the override, which would only submit another task.
            fragment.superLoadCollections(page);
        } catch (Throwable e) {
            // Throwables, Errors included, go to the default uncaught handler instead of being
            // lost inside the executor.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
