/*
 * Passes a SessionStopResult from the service straight to the ResultHolder; SessionsApiImpl's
 * private stopSession passes its operation as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.SessionStopResult;

class SessionStopResultCallback extends SessionStopCallbackStub {

    private final ResultHolder<SessionStopResult> callback;

    SessionStopResultCallback(ResultHolder<SessionStopResult> callback) {

        this.callback = callback;
    }

    @Override
    public void onResult(SessionStopResult result) {
        callback.setResult(result);
    }
}
