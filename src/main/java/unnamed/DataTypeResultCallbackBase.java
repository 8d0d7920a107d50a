/*
 * Passes the data-type descriptor and DataTypeResult.CREATOR to ResultCallbackStub, then forwards
 * each deliver call unchanged to onResult; createDataType and readDataType take one.
 */
package unnamed;

import com.google.android.gms.fitness.result.DataTypeResult;

/**
 * Binder callback that receives a {@link DataTypeResult}.
 */
public abstract class DataTypeResultCallbackBase extends ResultCallbackStub<DataTypeResult> {
    public DataTypeResultCallbackBase() {
        super("com.google.android.gms.fitness.internal.IDataTypeCallback", DataTypeResult.CREATOR);
    }

    public abstract void onResult(DataTypeResult result);

    @Override
    void deliver(DataTypeResult result) {
        onResult(result);
    }
}
