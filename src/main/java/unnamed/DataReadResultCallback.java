/*
 * Merges batched read replies into one DataReadResult and passes it to the ResultHolder when the
 * count of received batches matches the accumulated result's d().
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.fitness.result.DataReadResult;

class DataReadResultCallback extends DataReadCallbackBase
{
  private DataReadResult accumulatedResult = null;
  private int batchCount = 0;
  private final ResultHolder<DataReadResult> resultHolder;

  DataReadResultCallback(ResultHolder<DataReadResult> paramResultHolder)
  {
    this.resultHolder = paramResultHolder;
  }

  // Merges incoming batches and delivers the result once every batch has arrived.
  @Override
  public void onResult(DataReadResult paramDataReadResult)
  {
    // The lock keeps concurrent calls from interleaving the null check, the merge and the count.
    // For example, if d() returns 3, the first batch is stored, the next two are merged in with
    // a(), and only the third call sets the result.
    synchronized (this)
    {
      Log.v("Fitness", "Received batch result");
      if (this.accumulatedResult == null)
        this.accumulatedResult = paramDataReadResult;
      else
        this.accumulatedResult.a(paramDataReadResult);
      this.batchCount = (1 + this.batchCount);
      if (this.batchCount == this.accumulatedResult.d())
        this.resultHolder.setResult(this.accumulatedResult);
    }
  }
}
