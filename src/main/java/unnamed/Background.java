package unnamed;

/**
 * A method the _ class runs through TaskRunner, off the main thread.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface Background {}
