package unnamed;

/**
 * Called by its EventBus each time the content view changes, to bind the views it finds. The _ and
 * Impl classes implement it under one of three names; the bus calls all three.
 */
public interface ViewBindable {

    default void bindViews(ViewFinder finder) {
    }

    default void onViewChanged(ViewFinder finder) {
    }

    default void findViews(ViewFinder finder) {
    }
}
