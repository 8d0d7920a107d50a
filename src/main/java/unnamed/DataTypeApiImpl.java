/*
 * Implements data type flush, create and read as anonymous operations on the GoogleApiClient. Each
 * execute binds a callback to its own operation, reads the package name from the FitnessClient's
 * context and calls the matching service method with it. Flush returns only a Status through
 * OperationCallback. Create and read return a DataTypeResult through DataTypeResultCallback, and
 * their toResult override builds one from a Status. Flush and create use submit, while read uses
 * enqueue.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.result.DataTypeResult;

public class DataTypeApiImpl
  implements DataTypeApi
{
  @Override
  public PendingResult<Status> flushDataTypes(GoogleApiClient paramGoogleApiClient)
  {
    return paramGoogleApiClient.submit(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // Flush takes no request object, only the callback and the package name.
        paramFitnessClient.getService().flushDataTypes(localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<DataTypeResult> createDataType(GoogleApiClient paramGoogleApiClient, final DataTypeCreateRequest paramDataTypeCreateRequest)
  {
    return paramGoogleApiClient.submit(new FitnessApiOperation<DataTypeResult>(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        DataTypeResultCallback localDataTypeResultCallback = new DataTypeResultCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().createDataType(paramDataTypeCreateRequest, localDataTypeResultCallback, str);
      }

      @Override
      protected DataTypeResult toResult(Status paramStatus)
      {
        return DataTypeResult.a(paramStatus);
      }
    });
  }

  @Override
  public PendingResult<DataTypeResult> readDataType(GoogleApiClient paramGoogleApiClient, String paramString)
  {
    // The j request is built once, when readDataType is called, and captured as final so execute
    // can send it later.
    final com.google.android.gms.fitness.request.j localReadRequest = new com.google.android.gms.fitness.request.j(paramString);
    return paramGoogleApiClient.enqueue(new FitnessApiOperation<DataTypeResult>(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        DataTypeResultCallback localDataTypeResultCallback = new DataTypeResultCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().readDataType(localReadRequest, localDataTypeResultCallback, str);
      }

      @Override
      protected DataTypeResult toResult(Status paramStatus)
      {
        return DataTypeResult.a(paramStatus);
      }
    });
  }
}
