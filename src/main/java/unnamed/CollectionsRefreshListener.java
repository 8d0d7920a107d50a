/*
 * Restarts paging from page 1 on pull-to-refresh and clears the grid's items first.
 */
package unnamed;

class CollectionsRefreshListener implements RefreshCallback {
    private final CollectionsFragment fragment;

    CollectionsRefreshListener(CollectionsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        fragment.adapter.clear();
        fragment.state = 1;
        // Setting loaded stops onScroll from requesting page 2 while page 1 reloads.
        fragment.loaded = true;
        fragment.loadCollections(fragment.state);
    }
}
