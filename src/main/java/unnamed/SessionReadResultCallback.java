/*
 * Passes a SessionReadResult from the service straight to the ResultHolder;
 * SessionsApiImpl.readSession passes its operation as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.SessionReadResult;

class SessionReadResultCallback extends SessionReadCallbackBase {

    private final ResultHolder<SessionReadResult> callback;

    SessionReadResultCallback(ResultHolder<SessionReadResult> callback) {

        this.callback = callback;
    }

    @Override
    public void onResult(SessionReadResult result) {
        callback.setResult(result);
    }
}
