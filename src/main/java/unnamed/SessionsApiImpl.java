package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

/**
 * Start, stop and the two intent requests go through client.b. Insert and read go through
 * client.a.
 */
public class SessionsApiImpl implements SessionsApi {
    @Override
    public PendingResult<Status> a(GoogleApiClient client, Session session) {
        // The Session is wrapped by the bdk builder, and that request is what gets sent.
        return client.b(new FitnessOperation(client) {
            @Override
            protected void a(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                final String pkg = object.D().getPackageName();
                object.f().a(new bdk().a(session).a(), statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> a(GoogleApiClient client, final SessionInsertRequest request) {
        // Unlike the other status calls here, insert goes through client.a.
        return client.a(new FitnessOperation(client) {
            @Override
            protected void a(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                final String pkg = object.D().getPackageName();
                object.f().a(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> a(GoogleApiClient client, PendingIntent intent) {
        // Only the intent is sent, and the reply carries nothing but a status.
        return client.b(new FitnessOperation(client) {
            @Override
            protected void a(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                com.google.android.gms.fitness.request.u request = new com.google.android.gms.fitness.request.u(intent);
                final String pkg = object.D().getPackageName();
                object.f().a(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> b(GoogleApiClient client, PendingIntent intent) {
        // This builds an aa request from the intent; method a above uses u instead.
        return client.b(new FitnessOperation(client) {
            @Override
            protected void a(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                com.google.android.gms.fitness.request.aa request = new com.google.android.gms.fitness.request.aa(intent);
                final String pkg = object.D().getPackageName();
                object.f().a(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<SessionReadResult> a(GoogleApiClient client, final SessionReadRequest request) {
        // TypedFitnessOperation must turn a bare failure Status into a result of the typed kind.
        // See b below.
        return client.a(new TypedFitnessOperation<SessionReadResult>(client) {
            @Override
            protected void a(FitnessClient object) {
                SessionReadResultCallback statusResultCallback = new SessionReadResultCallback(this);
                final String pkg = object.D().getPackageName();
                object.f().a(request, statusResultCallback, pkg);
            }
            @Override
            protected SessionReadResult b(Status status) {
                // A failure status is wrapped, so callers always get a SessionReadResult.
                return SessionReadResult.a(status);
            }
        });
    }

    @Override
    public PendingResult<SessionStopResult> a(GoogleApiClient client, String str) {
        // This stops by identifier only; the name is passed as null.
        return stopSession(client, null, str);
    }

    private PendingResult<SessionStopResult> stopSession(GoogleApiClient client, final String name,
                                                         final String identifier) {
        return client.b(new TypedFitnessOperation<SessionStopResult>(client) {
            @Override
            protected void a(FitnessClient object) {

                SessionStopResultCallback statusResultCallback = new SessionStopResultCallback(this);
                final String pkg = object.D().getPackageName();
                // The bdm builder receives both name and identifier, and either one may be null.
                bdm session = new bdm();
                object.f().a(session.a(name).b(identifier).a(), statusResultCallback, pkg);
            }

            @Override
            protected SessionStopResult b(Status status) {
                // A failure status is wrapped through SessionStopResult.a rather than returned
                // bare.
                return SessionStopResult.a(status);
            }
        });
    }

}
