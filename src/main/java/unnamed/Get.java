package unnamed;

/**
 * A REST call sent as GET to this path, relative to the root URL.
 * A marker only: the REST client does the work.
 */
public @interface Get {
    String path();
}
