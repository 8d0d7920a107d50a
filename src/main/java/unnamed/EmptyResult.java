/*
 * Result with no members of its own; sendRequest answers one.
 */
package unnamed;

public interface EmptyResult extends Result {
}
