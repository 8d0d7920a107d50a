/*
 * Delivers an unregister Status to its ResultHolder. If a SuccessAction was given and status.f()
 * is true, it first runs that action, which SensorsApiImpl uses to drop a listener's callback.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

class UnregisterStatusCallback extends StatusCallbackStub {
    private final ResultHolder<Status> callback;
    private final SuccessAction listener;

    UnregisterStatusCallback(ResultHolder<Status> callback,
                             SuccessAction listener) {
        this.callback = callback;
        this.listener = listener;
    }

    @Override
    public void onResult(Status status) {
        // The listener is only notified when the call succeeded.
        if (listener != null && status.f()) {
            listener.run();
        }
        // The result is set after the listener step, so the listener step has already run whenever
        // setResult is called.
        callback.setResult(status);
    }
}
