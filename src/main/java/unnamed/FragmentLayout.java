package unnamed;

/**
 * The layout a fragment's Impl class inflates.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface FragmentLayout {
    int value();
}
