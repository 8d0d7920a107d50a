package unnamed;

import com.google.android.gms.fitness.result.DataSourcesResult;

/**
 * Binder callback that receives a {@link DataSourcesResult}.
 */
public abstract class cog extends ResultCallbackStub<DataSourcesResult> {
    public cog() {
        super("com.google.android.gms.fitness.internal.IDataSourcesCallback", DataSourcesResult.CREATOR);
    }

    public abstract void a(DataSourcesResult result);

    @Override
    void deliver(DataSourcesResult result) {
        a(result);
    }
}
