package unnamed;

/**
 * A field set to the REST client the component is created with.
 * A marker only: the components' create methods do the work.
 */
public @interface ApiInject {}
