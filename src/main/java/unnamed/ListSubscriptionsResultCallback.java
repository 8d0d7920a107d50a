/*
 * Passes each ListSubscriptionsResult from the service to the ResultHolder given at construction;
 * SubscriptionApiImpl's list operation supplies itself as that holder.
 */
package unnamed;

import com.google.android.gms.fitness.result.ListSubscriptionsResult;

class ListSubscriptionsResultCallback extends ListSubscriptionsResultCallbackBase
{
  private final ResultHolder<ListSubscriptionsResult> resultHolder;

  ListSubscriptionsResultCallback(ResultHolder<ListSubscriptionsResult> paramResultHolder)
  {
    this.resultHolder = paramResultHolder;
  }

  @Override
  public void onResult(ListSubscriptionsResult paramListSubscriptionsResult)
  {
    this.resultHolder.setResult(paramListSubscriptionsResult);
  }
}
