package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

/**
 * Sensor data: register a listener or an intent for a sensor request, unregister it, and find the
 * data sources of some data types.
 */
public interface SensorsApi {
    PendingResult<Status> add(GoogleApiClient client, SensorRequest request, PendingIntent intent);

    PendingResult<Status> add(GoogleApiClient client, SensorRequest request, SensorListener listener);

    PendingResult<Status> remove(GoogleApiClient client, PendingIntent intent);

    PendingResult<Status> remove(GoogleApiClient client, SensorListener listener);

    PendingResult<DataSourcesResult> findDataSources(GoogleApiClient client, DataSourcesRequest request);
}
