/*
 * Marker subtype of Result that declares no members.
 */
package unnamed;

public interface QuestResultValue extends Result {
}
