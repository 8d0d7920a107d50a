/*
 * Receives two selected string values together through one onValuesSelected call.
 */
package unnamed;

public interface StringPairCallback {
    void onValuesSelected(String first, String second);
}
