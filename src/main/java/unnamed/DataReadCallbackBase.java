/*
 * Passes the read-callback descriptor and DataReadResult.CREATOR to ResultCallbackStub, then
 * forwards each deliver call unchanged to onResult; FitnessService.readData takes one.
 */
package unnamed;

import com.google.android.gms.fitness.result.DataReadResult;

/**
 * Binder callback that receives a {@link DataReadResult}.
 */
public abstract class DataReadCallbackBase extends ResultCallbackStub<DataReadResult> {
    public DataReadCallbackBase() {
        super("com.google.android.gms.fitness.internal.IDataReadCallback", DataReadResult.CREATOR);
    }

    public abstract void onResult(DataReadResult result);

    @Override
    void deliver(DataReadResult result) {
        onResult(result);
    }
}
