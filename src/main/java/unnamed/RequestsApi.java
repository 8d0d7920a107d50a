/*
 * Game request operations against a client: build intents to send requests or open the inbox, load
 * requests by summary filters or by id, accept or dismiss them, read requests carried in an intent
 * or bundle, and read the service's limits on request lifetime and payload size. Loads and accepts
 * return pending results, while intents, parsed requests and limits come back directly from the
 * call.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import com.google.android.gms.games.request.GameRequest;
import java.util.ArrayList;
import java.util.List;

public interface RequestsApi {
    Intent getSendRequestIntent(GoogleApiClient api, int requestType, byte[] requestData, int maxRequests, Bitmap icon, String description);

    PendingResult<DataBufferResult> loadRequestsSummary(GoogleApiClient api, int gameFilter, int requestDirectionFilter, int forceReload);

    PendingResult<RequestIdsResult> loadRequestsById(GoogleApiClient apiClient, String requestId);

    /**
     * The list form of loadRequestsById; both complete with a RequestIdsResult.
     */
    PendingResult<RequestIdsResult> loadRequestsByIds(GoogleApiClient apiClient, List<String> requestIds);

    ArrayList<GameRequest> getRequestsFromIntent(Intent intent);

    ArrayList<GameRequest> getRequestsFromBundle(Bundle bundle);

    void dismissRequests(GoogleApiClient apiClient);

    void dismissRequest(GoogleApiClient apiClient, RequestDismissListener listener);

    Intent getInboxIntent(GoogleApiClient apiClient);

    PendingResult<RequestIdsResult> acceptRequestById(GoogleApiClient apiClient, String requestId);

    PendingResult<RequestIdsResult> acceptRequests(GoogleApiClient apiClient, List<String> requestIds);

    int getMaxLifetimeDays(GoogleApiClient apiClient);

    int getMaxPayloadSize(GoogleApiClient apiClient);
}
