/*
 * Two calls on a GoogleApiClient; the second also takes a gravity value.
 */
package unnamed;

public interface PopupApi {
    void showDefault(GoogleApiClient apiClient);

    void showAtGravity(GoogleApiClient apiClient, int gravity);
}
