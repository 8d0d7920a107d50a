/*
 * Every accessor returns the stored result at once, and await ignores its timeout. Callbacks run
 * synchronously on the calling thread, and deliverStatus passes the result's Status. cancel does
 * nothing, so isCanceled always returns false.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

// Pending result that is already complete and hands out its result right away.
class ImmediateResult<T extends Result> implements PendingResult<T>
{
  private final T result;

  ImmediateResult(T paramT)
  {
    this.result = paramT;
  }

  @Override
  public T await(long paramLong, TimeUnit paramTimeUnit)
  {
    return this.result;
  }

  @Override
  public void cancel()
  {
  }

  @Override
  public void deliverStatus(StatusListener paramStatusListener)
  {
    paramStatusListener.onStatus(this.result.getStatus());
  }

  @Override
  public T getResult()
  {
    return this.result;
  }

  @Override
  public boolean isCanceled()
  {
    return false;
  }

  @Override
  public void setResultCallback(ResultCallback<T> paramResultCallback)
  {
    paramResultCallback.onResult(this.result);
  }

  @Override
  public void setResultCallback(ResultCallback<T> paramResultCallback, long paramLong, TimeUnit paramTimeUnit)
  {
    // The timeout is ignored because the result is already held.
    paramResultCallback.onResult(this.result);
  }
}
