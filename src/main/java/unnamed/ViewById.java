package unnamed;

/**
 * A view field that the _ class fills from the view with this id.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface ViewById {
    int value();
}
