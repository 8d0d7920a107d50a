package unnamed;

/**
 * A method the _ class calls when the view with this id is clicked.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface Click {
    int value();
}
