package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

/**
 * Sessions: start, stop by identifier, insert, read, and an intent told of session start and end
 * (a registers it, b unregisters it).
 */
public interface SessionsApi {
    PendingResult<Status> a(GoogleApiClient client, Session session);

    PendingResult<Status> a(GoogleApiClient client, SessionInsertRequest request);

    PendingResult<Status> a(GoogleApiClient client, PendingIntent intent);

    PendingResult<Status> b(GoogleApiClient client, PendingIntent intent);

    PendingResult<SessionReadResult> a(GoogleApiClient client, SessionReadRequest request);

    PendingResult<SessionStopResult> a(GoogleApiClient client, String identifier);
}
