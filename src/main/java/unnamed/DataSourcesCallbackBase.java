/*
 * Passes the data-sources descriptor and DataSourcesResult.CREATOR to ResultCallbackStub, then
 * forwards each deliver call unchanged to onResult; FitnessService.findDataSources takes one.
 */
package unnamed;

import com.google.android.gms.fitness.result.DataSourcesResult;

/**
 * Binder callback that receives a {@link DataSourcesResult}.
 */
public abstract class DataSourcesCallbackBase extends ResultCallbackStub<DataSourcesResult> {
    public DataSourcesCallbackBase() {
        super("com.google.android.gms.fitness.internal.IDataSourcesCallback", DataSourcesResult.CREATOR);
    }

    public abstract void onResult(DataSourcesResult result);

    @Override
    void deliver(DataSourcesResult result) {
        onResult(result);
    }
}
