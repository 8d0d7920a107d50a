package unnamed;

/**
 * A method the _ class runs once the dependencies are set.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface AfterInject {}
