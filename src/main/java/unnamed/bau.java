package unnamed;

import android.app.PendingIntent;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.result.DataSourcesResult;

/**
 * Sensor data: register a listener or an intent for a sensor request, unregister it, and find the
 * data sources of some data types.
 */
public interface bau {
    PendingResult<Status> a(GoogleApiClient client, bcd request, PendingIntent intent);

    PendingResult<Status> a(GoogleApiClient client, bcd request, bcc listener);

    PendingResult<Status> a(GoogleApiClient client, PendingIntent intent);

    PendingResult<Status> a(GoogleApiClient client, bcc listener);

    PendingResult<DataSourcesResult> a(GoogleApiClient client, DataSourcesRequest request);
}
