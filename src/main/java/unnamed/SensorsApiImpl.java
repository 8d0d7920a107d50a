/*
 * Sends sensor registration and data-source lookups to the Fitness service. Each call wraps its
 * work in a FitnessApiOperation whose execute passes the request, a callback bound to that
 * operation and the caller's package name to the matching service method. Listener-based calls
 * share a SensorListenerCallbacks singleton: add gets or creates the callback for a listener, and
 * remove looks it up and drops it only through a SuccessAction. Each toResult override turns a
 * bare Status into that operation's result type.
 */
package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

/**
 * Subscribe requests go through client.enqueue and unsubscribe requests through client.submit. Each request
 * gets exactly one delivery target, either a PendingIntent or a callback built from a
 * SensorListener, and the other slot is null.
 */
public class SensorsApiImpl implements SensorsApi {
    @Override
    public PendingResult<Status> add(GoogleApiClient client, SensorRequest request,
                                   PendingIntent intent) {
        return subscribeRequest(client, new com.google.android.gms.fitness.request.o(request, null, intent));
    }

    @Override
    public PendingResult<Status> add(GoogleApiClient client, SensorRequest request,
                                   SensorListener listener) {
        // The listener is turned into a callback through SensorListenerCallbacks before the
        // request is built, so the request carries the callback and no intent.
        SensorListenerCallback callback = SensorListenerCallbacks.getInstance().getOrCreate(listener);
        return subscribeRequest(client, new com.google.android.gms.fitness.request.o(request, callback, null));
    }

    @Override
    public PendingResult<Status> remove(GoogleApiClient client,
                                   PendingIntent intent) {
        // The SuccessAction is null here, so UnregisterStatusCallback skips the listener step,
        // because an intent has no SensorListenerCallbacks entry to drop.
        return unsubscribeRequest(client, new com.google.android.gms.fitness.request.q(null, intent), null);
    }

    @Override
    public PendingResult<Status> remove(GoogleApiClient client,
                                   final SensorListener listener) {
        // When SensorListenerCallbacks holds no callback for this listener, nothing is sent and an
        // already completed result holding Status.a comes back.
        final SensorListenerCallback callback = SensorListenerCallbacks.getInstance().get(listener);
        if (callback != null) {
            // The entry is dropped only from the SuccessAction, after UnregisterStatusCallback's
            // status check passes. If the check fails, the listener keeps its callback, and a
            // later remove finds it again.
            return unsubscribeRequest(client, new com.google.android.gms.fitness.request.q(callback, null),
                    new SuccessAction() {
                        @Override
                        public void run() {
                            SensorListenerCallbacks.getInstance().remove(listener);
                        }
                    });
        } else {
            return new ImmediateResult<>(Status.a);
        }
    }

    private PendingResult<Status> subscribeRequest(GoogleApiClient client, final com.google.android.gms.fitness.request.o request) {
        return client.enqueue(new FitnessApiOperation<Status>(client) {
            @Override
            protected void execute(FitnessClient object) {
                // Here this is the anonymous operation, which OperationCallback takes as the
                // target for the service's reply.
                OperationCallback statusResultCallback = new OperationCallback(this);
                final String pkg = object.getContext().getPackageName();
                object.getService().registerSensor(request, statusResultCallback, pkg);
            }

            @Override
            protected Status toResult(Status status) {
                return status;
            }
        });
    }

    private PendingResult<Status> unsubscribeRequest(GoogleApiClient client, final com.google.android.gms.fitness.request.q request,
                                                     final SuccessAction listener) {
        return client.submit(new FitnessApiOperation<Status>(client) {
            @Override
            protected void execute(FitnessClient object) {
                // UnregisterStatusCallback receives this operation and the SuccessAction, which is
                // null for intent removals.
                UnregisterStatusCallback statusResultCallback = new UnregisterStatusCallback(this, listener);
                final String pkg = object.getContext().getPackageName();
                object.getService().unregisterSensor(request, statusResultCallback, pkg);
            }

            @Override
            protected Status toResult(Status status) {
                return status;
            }
        });
    }

    @Override
    public PendingResult<DataSourcesResult> findDataSources(GoogleApiClient client,
                                              final DataSourcesRequest request) {
        return client.enqueue(new FitnessApiOperation<DataSourcesResult>(client){
            @Override
            protected void execute(FitnessClient object) {
                // The callback sets the DataSourcesResult from the service directly on this
                // operation.
                DataSourcesResultCallback callback = new DataSourcesResultCallback(this);
                final String pkg = object.getContext().getPackageName();
                object.getService().findDataSources(request, callback, pkg);
            }

            @Override
            protected DataSourcesResult toResult(Status status) {
                return DataSourcesResult.a(status);
            }
        });
    }
}
