/*
 * Result that adds a release method to the Result contract.
 */
package unnamed;

public interface PlainResultType extends Result {
    void release();
}
