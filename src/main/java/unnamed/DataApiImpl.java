/*
 * Implements data insert, delete and read by enqueueing anonymous operations on the
 * GoogleApiClient. Each operation's execute builds a callback bound to itself, takes the package
 * name from the FitnessClient's context and calls the matching service method with it. Insert and
 * delete report only a Status through OperationCallback. Read uses DataReadResultCallback, which
 * can merge several batch replies before it completes the operation.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.result.DataReadResult;

public class DataApiImpl
  implements DataApi
{
  @Override
  public PendingResult<Status> insertData(GoogleApiClient paramGoogleApiClient, final DataSet paramDataSet)
  {
    return paramGoogleApiClient.enqueue(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // The DataSet is wrapped in a request from DataSetInsertRequestBuilder when execute runs,
        // not when insertData is called.
        paramFitnessClient.getService().insertData(new DataSetInsertRequestBuilder().setDataSet(paramDataSet).build(), localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> deleteData(GoogleApiClient paramGoogleApiClient, final DataDeleteRequest paramDataDeleteRequest)
  {
    return paramGoogleApiClient.enqueue(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().deleteData(paramDataDeleteRequest, localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<DataReadResult> readData(GoogleApiClient paramGoogleApiClient, final DataReadRequest paramDataReadRequest)
  {
    return paramGoogleApiClient.enqueue(new FitnessApiOperation<DataReadResult>(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        DataReadResultCallback localDataReadResultCallback = new DataReadResultCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().readData(paramDataReadRequest, localDataReadResultCallback, str);
      }

      @Override
      protected DataReadResult toResult(Status paramStatus)
      {
        // The read request is passed along with the Status, so a result built from a Status alone
        // is still tied to this read.
        return DataReadResult.a(paramStatus, paramDataReadRequest);
      }
    });
  }
}
