package unnamed;

/**
 * A field the _ class reads from the intent extras when its key is present.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface Extra {}
