/*
 * Passes a gravity value to applyGravity on GamesClients.get(apiClient); showDefault uses the
 * fixed value 31.
 */
package unnamed;

public final class PopupGravityHelper implements PopupApi {

    @Override
    public void showDefault(GoogleApiClient apiClient) {
        showAtGravity(apiClient, 31);
    }

    @Override
    public void showAtGravity(GoogleApiClient apiClient, int gravity) {
        GamesClients.get(apiClient).applyGravity(gravity);
    }

}
