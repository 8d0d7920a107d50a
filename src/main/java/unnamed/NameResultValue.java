/*
 * Result subtype with no members beyond those of Result.
 */
package unnamed;

public interface NameResultValue extends Result {
}
