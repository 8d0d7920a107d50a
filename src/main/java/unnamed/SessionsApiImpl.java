/*
 * Sends session requests to the Fitness service. Each public method wraps its work in an operation
 * whose execute builds the request and a callback tied to that operation, reads the package name
 * from the client's context, and calls the matching service method. Status calls use
 * FitnessOperation with OperationCallback. Read and stop use FitnessApiOperation with typed
 * callbacks and toResult overrides that build the typed result from a Status. The public
 * stopSession delegates to a private overload, passing a null name.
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
 * Start, stop and the two intent requests go through client.submit. Insert and read go through
 * client.enqueue.
 */
public class SessionsApiImpl implements SessionsApi {
    @Override
    public PendingResult<Status> startSession(GoogleApiClient client, Session session) {
        // The Session is wrapped by the SessionStartRequestBuilder, and that request is what gets sent.
        return client.submit(new FitnessOperation(client) {
            @Override
            protected void execute(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                final String pkg = object.getContext().getPackageName();
                // The request is built inside execute, so the builder runs when the operation
                // executes, not when startSession is called.
                object.getService().startSession(new SessionStartRequestBuilder().setSession(session).build(), statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> insertSession(GoogleApiClient client, final SessionInsertRequest request) {
        // Unlike the other status calls here, insert goes through client.enqueue.
        return client.enqueue(new FitnessOperation(client) {
            @Override
            protected void execute(FitnessClient object) {
                // OperationCallback is bound to this operation so the service's status reply lands
                // on it.
                OperationCallback statusResultCallback = new OperationCallback(this);
                final String pkg = object.getContext().getPackageName();
                object.getService().insertSession(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> registerForSessions(GoogleApiClient client, PendingIntent intent) {
        return client.submit(new FitnessOperation(client) {
            @Override
            protected void execute(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                // The captured intent is wrapped into the request only when execute runs.
                com.google.android.gms.fitness.request.u request = new com.google.android.gms.fitness.request.u(intent);
                final String pkg = object.getContext().getPackageName();
                object.getService().registerForSessions(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<Status> unregisterForSessions(GoogleApiClient client, PendingIntent intent) {
        // This builds an aa request from the intent; registerForSessions above uses u instead.
        return client.submit(new FitnessOperation(client) {
            @Override
            protected void execute(FitnessClient object) {
                OperationCallback statusResultCallback = new OperationCallback(this);
                com.google.android.gms.fitness.request.aa request = new com.google.android.gms.fitness.request.aa(intent);
                final String pkg = object.getContext().getPackageName();
                object.getService().unregisterForSessions(request, statusResultCallback, pkg);
            }
        });
    }

    @Override
    public PendingResult<SessionReadResult> readSession(GoogleApiClient client, final SessionReadRequest request) {
        // FitnessApiOperation must turn a bare failure Status into a result of the typed kind.
        // See toResult below.
        return client.enqueue(new FitnessApiOperation<SessionReadResult>(client) {
            @Override
            protected void execute(FitnessClient object) {
                // The callback sets the SessionReadResult from the service directly on this
                // operation.
                SessionReadResultCallback callback = new SessionReadResultCallback(this);
                final String pkg = object.getContext().getPackageName();
                object.getService().readSession(request, callback, pkg);
            }
            @Override
            protected SessionReadResult toResult(Status status) {
                return SessionReadResult.a(status);
            }
        });
    }

    @Override
    public PendingResult<SessionStopResult> stopSession(GoogleApiClient client, String identifier) {
        // The public form takes only an identifier, so the request is built with a null name.
        return stopSession(client, null, identifier);
    }

    private PendingResult<SessionStopResult> stopSession(GoogleApiClient client, final String name,
                                                         final String identifier) {
        return client.submit(new FitnessApiOperation<SessionStopResult>(client) {
            @Override
            protected void execute(FitnessClient object) {

                // The callback sets the SessionStopResult directly on this operation.
                SessionStopResultCallback callback = new SessionStopResultCallback(this);
                final String pkg = object.getContext().getPackageName();
                // The builder receives both name and identifier, and either one may be null.
                SessionStopRequestBuilder builder = new SessionStopRequestBuilder();
                object.getService().stopSession(builder.setName(name).setIdentifier(identifier).build(), callback, pkg);
            }

            @Override
            protected SessionStopResult toResult(Status status) {
                // Builds the typed stop result from a bare Status through SessionStopResult.a.
                return SessionStopResult.a(status);
            }
        });
    }

}
