/*
 * Forwards each DataTypeResult it receives to the ResultHolder given at construction; the create
 * and read operations pass themselves as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.DataTypeResult;

class DataTypeResultCallback extends DataTypeResultCallbackBase
{
  private final ResultHolder<DataTypeResult> resultHolder;

  DataTypeResultCallback(ResultHolder<DataTypeResult> paramResultHolder)
  {
    this.resultHolder = paramResultHolder;
  }

  @Override
  public void onResult(DataTypeResult paramDataTypeResult)
  {
    this.resultHolder.setResult(paramDataTypeResult);
  }
}
