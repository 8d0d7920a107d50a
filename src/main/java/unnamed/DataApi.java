/*
 * Each call names the GoogleApiClient to run on and returns a PendingResult; insert and delete
 * yield a bare Status, and read yields a DataReadResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

/**
 * Fitness data: insert, delete and read.
 */
public interface DataApi {
    /**
     * FitnessService.insertData takes a DataSetInsertRequest instead, which
     * DataSetInsertRequestBuilder makes from a DataSet.
     */
    PendingResult<Status> insertData(GoogleApiClient client, DataSet dataSet);

    PendingResult<Status> deleteData(GoogleApiClient client, DataDeleteRequest request);

    PendingResult<DataReadResult> readData(GoogleApiClient client, DataReadRequest request);
}
