/*
 * Marker subtype of Result that declares no members of its own.
 */
package unnamed;

public interface LoadResultValue extends Result {
}
