/*
 * Passes a DataSourcesResult from the service straight to the ResultHolder given at construction;
 * SensorsApiImpl.findDataSources passes its operation as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.DataSourcesResult;

class DataSourcesResultCallback extends DataSourcesCallbackBase {

    private final ResultHolder<DataSourcesResult> callback;

    DataSourcesResultCallback(ResultHolder<DataSourcesResult> callback) {

        this.callback = callback;
    }

    @Override
    public void onResult(DataSourcesResult result) {
        callback.setResult(result);
    }
}
