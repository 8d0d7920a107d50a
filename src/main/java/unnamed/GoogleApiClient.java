package unnamed;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * The client that calls go through. Each API's service client is registered under a key; calls
 * made before connect() wait in a queue and run once the client is connected.
 */
public class GoogleApiClient {
    private final Map<Object, Object> serviceClients = new HashMap<>();
    private final List<ApiOperation<?, ?>> queued = new ArrayList<>();
    private boolean connected;

    /** Registers the service client that calls with this key run on. */
    public GoogleApiClient addApi(Object key, Object serviceClient) {
        serviceClients.put(key, serviceClient);
        return this;
    }

    public Object getClient(Object key) {
        return serviceClients.get(key);
    }

    public void connect() {
        List<ApiOperation<?, ?>> waiting;
        synchronized (this) {
            connected = true;
            waiting = new ArrayList<>(queued);
            queued.clear();
        }
        for (ApiOperation<?, ?> call : waiting) {
            if (!call.isCanceled()) {
                call.start(serviceClients.get(call.key));
            }
        }
    }

    /** Disconnects; calls still waiting are canceled. */
    public void disconnect() {
        List<ApiOperation<?, ?>> waiting;
        synchronized (this) {
            connected = false;
            waiting = new ArrayList<>(queued);
            queued.clear();
        }
        for (ApiOperation<?, ?> call : waiting) {
            call.cancel();
        }
    }

    public synchronized boolean isConnected() {
        return connected;
    }

    /** Runs the call now if connected, else once connected; the call is its own pending result. */
    @SuppressWarnings("unchecked")
    public <R extends Result> PendingResult<R> enqueue(ApiOperation<?, ?> call) {
        synchronized (this) {
            if (!connected) {
                queued.add(call);
                return (PendingResult<R>) call;
            }
        }
        call.start(serviceClients.get(call.key));
        return (PendingResult<R>) call;
    }

    /** A write call; it takes the same way as enqueue. */
    public <R extends Result> PendingResult<R> submit(ApiOperation<?, ?> call) {
        return enqueue(call);
    }

    /** Wraps a listener for a service that notifies it. */
    public <L> ListenerHolder<L> registerListener(L listener) {
        return new ListenerHolder<>(listener);
    }
}
