package unnamed;

class CollectionsLoadTask extends BackgroundTask {
    private final CollectionsFragmentImpl fragment;
    /**
     * Fixed when the task is created, so later changes to state do not alter which page this task
     * fetches.
     */
    private final int page;

    CollectionsLoadTask(CollectionsFragmentImpl fragment, String name, int group, String id, int page) {
        super(name, group, id);
        this.fragment = fragment;
        this.page = page;
    }

    @Override
    public void run() {
        try {
            fragment.superLoadCollections(page);
        } catch (Throwable e) {
            // Any Throwable goes to the default uncaught-exception handler as if it had escaped
            // this thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
