/*
 * Marker subtype of Result; it adds no methods of its own.
 */
package unnamed;

public interface MilestoneResultValue extends Result {
}
