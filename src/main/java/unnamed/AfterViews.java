package unnamed;

/**
 * A method the _ class runs once the views are bound.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface AfterViews {}
