package unnamed;

/**
 * Called by its EventBus each time the content view changes, to bind the views it finds.
 */
public interface ViewBindable {

    void onViewChanged(ViewFinder finder);
}
