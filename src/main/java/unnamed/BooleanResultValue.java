/*
 * A Result that carries a boolean value and an absence flag.
 */
package unnamed;

public interface BooleanResultValue extends Result {
    boolean getValue();

    boolean isAbsent();
}
