/*
 * A result the caller can release once it is done reading it.
 */
package unnamed;

public interface ReleasableResult extends Result {
    void release();
}
