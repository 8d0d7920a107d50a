package unnamed;

/**
 * Runs on the main looper and calls the base showCollections body for both empty and non-empty
 * pages.
 */
class CollectionsEmptyRunnable implements Runnable {
    private final CollectionsFragmentImpl fragment;

    CollectionsEmptyRunnable(CollectionsFragmentImpl fragment) {
        this.fragment = fragment;
    }

    @Override
    public void run() {
        fragment.superShowCollections();
    }
}
