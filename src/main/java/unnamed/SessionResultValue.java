/*
 * A result type that adds nothing beyond its status.
 */
package unnamed;

public interface SessionResultValue extends Result {
}
