/*
 * Implements the subscription API by routing every public method into three request paths:
 * listSubscriptionsRequest, subscribeRequest and unsubscribeRequest. The public methods build the
 * request with a builder and hand it on. The request is an unfiltered or DataType-filtered list
 * request, a subscribe request wrapping a Subscription built from a DataSource or DataType, or an
 * unsubscribe request set from one of those. Each path wraps an anonymous operation that binds a
 * callback to itself and calls the service with the package name from the FitnessClient's context.
 * Listing and subscribing use enqueue, while unsubscribing uses submit.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

public class SubscriptionApiImpl
  implements SubscriptionApi
{
  /**
   * The list path uses FitnessApiOperation because its result is a ListSubscriptionsResult, which
   * its toResult override builds from a Status.
   */
  private PendingResult<ListSubscriptionsResult> listSubscriptionsRequest(GoogleApiClient paramGoogleApiClient, final com.google.android.gms.fitness.request.m paramListRequest)
  {
    return paramGoogleApiClient.enqueue(new FitnessApiOperation<ListSubscriptionsResult>(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        ListSubscriptionsResultCallback localListSubscriptionsResultCallback = new ListSubscriptionsResultCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().listSubscriptions(paramListRequest, localListSubscriptionsResultCallback, str);
      }

      @Override
      protected ListSubscriptionsResult toResult(Status paramStatus)
      {
        return ListSubscriptionsResult.a(paramStatus);
      }
    });
  }

  @Override
  public PendingResult<ListSubscriptionsResult> listSubscriptions(GoogleApiClient paramGoogleApiClient)
  {
    // No filter is set on the builder, unlike listSubscriptionsByDataType, which sets the
    // DataType.
    return listSubscriptionsRequest(paramGoogleApiClient, new ListSubscriptionsRequestBuilder().build());
  }

  @Override
  public PendingResult<Status> subscribeDataSource(GoogleApiClient paramGoogleApiClient, DataSource paramDataSource)
  {
    // The DataSource is first wrapped in a Subscription, which SubscribeRequestBuilder then wraps
    // in the request.
    return subscribeRequest(paramGoogleApiClient, new SubscribeRequestBuilder().setSubscription(new SubscriptionBuilder().setDataSource(paramDataSource).build()).build());
  }

  @Override
  public PendingResult<Status> subscribeDataType(GoogleApiClient paramGoogleApiClient, DataType paramDataType)
  {
    return subscribeRequest(paramGoogleApiClient, new SubscribeRequestBuilder().setSubscription(new SubscriptionBuilder().setDataType(paramDataType).build()).build());
  }

  @Override
  public PendingResult<Status> unsubscribe(GoogleApiClient paramGoogleApiClient, Subscription paramSubscription)
  {
    // When b() is null, the subscription is removed through unsubscribeDataSource using its a();
    // otherwise it goes through unsubscribeDataType using b().
    if (paramSubscription.b() == null)
      return unsubscribeDataSource(paramGoogleApiClient, paramSubscription.a());
    return unsubscribeDataType(paramGoogleApiClient, paramSubscription.b());
  }

  public PendingResult<Status> subscribeRequest(GoogleApiClient paramGoogleApiClient, final com.google.android.gms.fitness.request.af paramSubscribeRequest)
  {
    return paramGoogleApiClient.enqueue(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // The OperationCallback reports only the Status of the subscribe call.
        paramFitnessClient.getService().subscribe(paramSubscribeRequest, localOperationCallback, str);
      }
    });
  }

  public PendingResult<Status> unsubscribeRequest(GoogleApiClient paramGoogleApiClient, final com.google.android.gms.fitness.request.aj paramUnsubscribeRequest)
  {
    return paramGoogleApiClient.submit(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // The OperationCallback reports only the Status of the unsubscribe call.
        paramFitnessClient.getService().unsubscribe(paramUnsubscribeRequest, localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> unsubscribeDataSource(GoogleApiClient paramGoogleApiClient, DataSource paramDataSource)
  {
    // Only the DataSource is set on the builder, while unsubscribeDataType sets only the DataType.
    return unsubscribeRequest(paramGoogleApiClient, new UnsubscribeRequestBuilder().setDataSource(paramDataSource).build());
  }

  @Override
  public PendingResult<Status> unsubscribeDataType(GoogleApiClient paramGoogleApiClient, DataType paramDataType)
  {
    return unsubscribeRequest(paramGoogleApiClient, new UnsubscribeRequestBuilder().setDataType(paramDataType).build());
  }

  @Override
  public PendingResult<ListSubscriptionsResult> listSubscriptionsByDataType(GoogleApiClient paramGoogleApiClient, DataType paramDataType)
  {
    // Same path as listSubscriptions, but the builder is given the DataType to filter on.
    return listSubscriptionsRequest(paramGoogleApiClient, new ListSubscriptionsRequestBuilder().setDataType(paramDataType).build());
  }
}
