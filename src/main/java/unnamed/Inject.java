package unnamed;

/**
 * A field set to its component by the class that creates this one.
 * A marker only: the hand-written _, Impl and create methods do the work.
 */
public @interface Inject {}
