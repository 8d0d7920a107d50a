package unnamed;

/**
 * A REST call that sends the stored cookie of this name.
 * A marker only: the REST client does the work.
 */
public @interface CookieStore {
    String name();
}
