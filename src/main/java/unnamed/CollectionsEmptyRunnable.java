/*
 * Hands a fetched page of collections, empty or not, to the base showCollections on the main
 * thread. The page is fixed when the runnable is created.
 */
package unnamed;

class CollectionsEmptyRunnable implements Runnable {
    private final CollectionsFragmentImpl fragment;
    private final CustomCollectionList collectionsData;

    CollectionsEmptyRunnable(CollectionsFragmentImpl fragment, CustomCollectionList collectionsData) {
        this.fragment = fragment;
        this.collectionsData = collectionsData;
    }

    @Override
    public void run() {
        fragment.superShowCollections(collectionsData);
    }
}
