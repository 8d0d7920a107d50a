package unnamed;

class CartLoadTask extends BackgroundTask {
    private final CartFragmentImpl fragment;

    CartLoadTask(CartFragmentImpl fragment, String name, int group, String id) {
        super(name, group, id);
        this.fragment = fragment;
    }

    @Override
    public void run() {
        try {
            fragment.superLoadCart();
        } catch (Throwable e) {
            // Any Throwable, not only Exception, goes to the default uncaught-exception handler as
            // if it had escaped this thread.
            Thread.getDefaultUncaughtExceptionHandler().uncaughtException(Thread.currentThread(), e);
        }
    }
}
