package unnamed;

/**
 * A field set to the context the bean is created with.
 * A marker only: the components' create methods do the work.
 */
public @interface RootContext {}
