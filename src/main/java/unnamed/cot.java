package unnamed;

import com.google.android.gms.fitness.result.SessionReadResult;

/**
 * Binder callback that receives a {@link SessionReadResult}.
 */
public abstract class cot extends ResultCallbackStub<SessionReadResult> {
    public cot() {
        super("com.google.android.gms.fitness.internal.ISessionReadCallback", SessionReadResult.CREATOR);
    }

    public abstract void a(SessionReadResult result);

    @Override
    void deliver(SessionReadResult result) {
        a(result);
    }
}
