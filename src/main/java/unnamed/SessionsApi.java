/*
 * Each method takes a client and returns a pending result. Most complete with a Status, while a
 * read yields a SessionReadResult and a stop yields a SessionStopResult. Registration and
 * unregistration both go by a PendingIntent, and stopping goes by identifier alone.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

/**
 * Sessions: start, stop by identifier, insert, read, and an intent told of session start and end.
 */
public interface SessionsApi {
    PendingResult<Status> startSession(GoogleApiClient client, Session session);

    PendingResult<Status> insertSession(GoogleApiClient client, SessionInsertRequest request);

    PendingResult<Status> registerForSessions(GoogleApiClient client, PendingIntent intent);

    PendingResult<Status> unregisterForSessions(GoogleApiClient client, PendingIntent intent);

    PendingResult<SessionReadResult> readSession(GoogleApiClient client, SessionReadRequest request);

    /**
     * Completes with a SessionStopResult rather than a bare Status.
     */
    PendingResult<SessionStopResult> stopSession(GoogleApiClient client, String identifier);
}
