/*
 * Result type that clearName answers; ClearNameStatusHolder implements it around a Status.
 */
package unnamed;

public interface ClearResultValue extends Result {
}
