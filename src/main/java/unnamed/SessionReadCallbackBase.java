/*
 * Unpacks a session read result that arrives over binder and forwards it to the subclass's
 * onResult, which gets null when the sender flagged no result.
 */
package unnamed;

import com.google.android.gms.fitness.result.SessionReadResult;

/**
 * Binder callback that receives a {@link SessionReadResult}.
 */
public abstract class SessionReadCallbackBase extends ResultCallbackStub<SessionReadResult> {
    public SessionReadCallbackBase() {
        super("com.google.android.gms.fitness.internal.ISessionReadCallback", SessionReadResult.CREATOR);
    }

    public abstract void onResult(SessionReadResult result);

    @Override
    void deliver(SessionReadResult result) {
        onResult(result);
    }
}
