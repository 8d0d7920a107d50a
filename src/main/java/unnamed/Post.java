package unnamed;

/**
 * A REST call sent as POST to this path, relative to the root URL.
 * A marker only: the REST client does the work.
 */
public @interface Post {
    String path();
}
