package unnamed;

/**
 * A fragment whose Impl class binds its views; value is its layout, if any.
 * A marker only: the hand-written _ and Impl classes do the work.
 */
public @interface EFragment {
    int value() default 0;
}
