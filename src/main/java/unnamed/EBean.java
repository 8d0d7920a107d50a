package unnamed;

/**
 * A class built by hand and handed to the classes that inject it.
 * A marker only: the components' create methods do the work.
 */
public @interface EBean {}
