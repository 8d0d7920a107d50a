package unnamed;

/**
 * The layout an activity's _ class sets as its content view.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface ActivityLayout {
    int value();
}
