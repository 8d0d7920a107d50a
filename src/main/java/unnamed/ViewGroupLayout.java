package unnamed;

/**
 * The layout a view's _ class inflates into itself.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface ViewGroupLayout {
    int value();
}
