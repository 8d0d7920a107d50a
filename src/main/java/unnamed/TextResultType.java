/*
 * A call result that carries its status and also has to be released.
 */
package unnamed;

public interface TextResultType extends Result {
    void release();
}
