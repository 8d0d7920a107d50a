/*
 * Requests API that either calls the games client from GamesClients.get directly or builds an op
 * and hands it to the GoogleApiClient. The single-id load and accept calls wrap the id in a
 * one-item list and reuse the list versions. Those turn the list into an array, with null staying
 * null, before submitting LoadRequestsByIdsOp or AcceptRequestsOp. The bundle helpers read
 * GameRequest objects out of an Intent's extras or a Bundle and return an empty list when there is
 * nothing to read.
 */
package unnamed;

import android.content.Intent;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.os.Parcelable;

import com.google.android.gms.games.request.GameRequest;

import java.util.ArrayList;
import java.util.List;

public final class RequestsImpl implements RequestsApi {

	/**
	 * {@inheritDoc}
	 */
	@Override
	public Intent getSendRequestIntent(GoogleApiClient api, int requestType,
			byte[] requestData, int maxRequests, Bitmap icon, String description) {
		return GamesClients.get(api).sendRequestIntent(requestType,
				requestData, maxRequests, icon, description);
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public PendingResult<DataBufferResult> loadRequestsSummary(
			GoogleApiClient api, int gameFilter, int requestDirectionFilter,
			int forceReload) {
		// Queued through apiClient.enqueue, whereas the by-id and accept calls go through apiClient.submit.
		return api.enqueue(new LoadRequestsSummaryOp(this, api, gameFilter,
				requestDirectionFilter, forceReload));
	}

	@Override
	public PendingResult<RequestIdsResult> loadRequestsById(final GoogleApiClient apiClient, String requestId) {
		// A null id still yields a one-element list holding null rather than a null list, so the
		// list path never receives null from here.
		ArrayList<String> requestIds = new ArrayList<String>();
		requestIds.add(requestId);
		return loadRequestsByIds(apiClient, requestIds);
	}

	@Override
	public PendingResult<RequestIdsResult> loadRequestsByIds(
			final GoogleApiClient apiClient, List<String> requestIds) {
		// A null list passes through as a null array; otherwise ["a","b"] becomes {"a","b"} in the
		// same order.
		final String[] ids = requestIds == null ? null : requestIds
				.toArray(new String[requestIds.size()]);
		return apiClient.submit(new LoadRequestsByIdsOp(this, apiClient, ids));
	}

	@Override
	public ArrayList<GameRequest> getRequestsFromIntent(
			Intent intent) {
		// A null intent gives an empty list; null extras go on to getRequestsFromBundle, which
		// also returns an empty list for them.
		return intent == null ? new ArrayList<GameRequest>()
				: getRequestsFromBundle(intent.getExtras());
	}

	@Override
	public ArrayList<GameRequest> getRequestsFromBundle(Bundle bundle) {
		ArrayList<GameRequest> requests;
		// A missing bundle or a missing "requests" key both give a new empty list, never null.
		if (bundle != null && bundle.containsKey("requests")) {
			// The stored value must be a non-null ArrayList whose entries are all GameRequest;
			// otherwise the cast, the size call or an element cast throws.
			ArrayList<Parcelable> parcels = (ArrayList<Parcelable>) bundle
					.get("requests");
			requests = new ArrayList<GameRequest>();
			int numRequests = parcels.size();
			for (int i = 0; i < numRequests; i++)
				requests.add((GameRequest) parcels.get(i));
		} else
			requests = new ArrayList<GameRequest>();
		return requests;
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public void dismissRequests(final GoogleApiClient apiClient) {
		GamesClients.get(apiClient).dismissRequests();
	}

	@Override
	public void dismissRequest(final GoogleApiClient apiClient,
			final RequestDismissListener listener) {
		// The listener is registered before the call, and the games client receives its holder
		// rather than the listener itself.
		final ListenerHolder<RequestDismissListener> listenerHolder = apiClient
				.registerListener(listener);
		GamesClients.get(apiClient).dismissRequest(listenerHolder);
	}

	@Override
	public Intent getInboxIntent(final GoogleApiClient apiClient) {
		return GamesClients.get(apiClient).requestInboxIntent();
	}

	@Override
	public PendingResult<RequestIdsResult> acceptRequestById(GoogleApiClient apiClient, String requestId) {
		ArrayList<String> requestIds = new ArrayList<String>();
		requestIds.add(requestId);
		return acceptRequests(apiClient, requestIds);
	}
	
	@Override
	public PendingResult<RequestIdsResult> acceptRequests(
			final GoogleApiClient apiClient, List<String> requestIds) {
		// Uses the same conversion as loadRequestsByIds: null stays null, and otherwise the ids
		// are copied in order.
		final String[] ids = requestIds == null ? null : requestIds
				.toArray(new String[requestIds.size()]);
		return apiClient.submit(new AcceptRequestsOp(this, apiClient, ids));
	}

	@Override
	public int getMaxLifetimeDays(
			final GoogleApiClient apiClient) {
		return GamesClients.get(apiClient).maxLifetimeDays();
	}

	/**
	 * {@inheritDoc}
	 */
	@Override
	public int getMaxPayloadSize(final GoogleApiClient apiClient) {
		return GamesClients.get(apiClient).maxPayloadSize();
	}
}
