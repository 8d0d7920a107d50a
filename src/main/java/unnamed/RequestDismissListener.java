/*
 * Told the id of a request once that request is dismissed.
 */
package unnamed;

public interface RequestDismissListener {
    void onRequestDismissed(String requestId);
}
