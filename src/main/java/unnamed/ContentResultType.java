/*
 * Result that requestRoom answers into its holder; it declares release().
 */
package unnamed;

public interface ContentResultType extends Result {
    void release();
}
