/*
 * A marker interface: a Result that adds no members.
 */
package unnamed;

public interface StatusResultValue extends Result {
}
