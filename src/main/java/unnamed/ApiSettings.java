package unnamed;

/**
 * The converter and interceptor the REST client uses.
 * A marker only: the REST client does the work.
 */
public @interface ApiSettings {
    Class<?> converter();

    Class<?> interceptor();
}
