package unnamed;

/**
 * A method the _ class posts to the main looper.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface UiThread {}
