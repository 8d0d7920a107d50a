package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.result.DataTypeResult;

/**
 * Custom data types: create, read, and flush the service's cache of them.
 */
public interface DataTypeApi {
    PendingResult<Status> flushDataTypes(GoogleApiClient client);

    PendingResult<DataTypeResult> createDataType(GoogleApiClient client, DataTypeCreateRequest request);

    PendingResult<DataTypeResult> readDataType(GoogleApiClient client, String name);
}
