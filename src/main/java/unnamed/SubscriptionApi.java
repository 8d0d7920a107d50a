/*
 * Fitness subscription calls, each returning a PendingResult. The two list calls give a
 * ListSubscriptionsResult, and the add and remove calls give a bare Status. FitnessClientTest
 * exercises all of them.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;

/**
 * Recording: subscriptions to a data source or a data type.
 */
public interface SubscriptionApi {
    PendingResult<ListSubscriptionsResult> listSubscriptions(GoogleApiClient client);

    /**
     * In FitnessClientTest, filtering by STEPS returns the subscription made through PEDOMETER,
     * whose data type is STEPS.
     */
    PendingResult<ListSubscriptionsResult> listSubscriptionsByDataType(GoogleApiClient client, DataType dataType);

    PendingResult<Status> subscribeDataSource(GoogleApiClient client, DataSource dataSource);

    PendingResult<Status> subscribeDataType(GoogleApiClient client, DataType dataType);

    PendingResult<Status> unsubscribe(GoogleApiClient client, Subscription subscription);

    /**
     * In FitnessClientTest, this fails once the same subscription has already been removed through
     * unsubscribe.
     */
    PendingResult<Status> unsubscribeDataSource(GoogleApiClient client, DataSource dataSource);

    PendingResult<Status> unsubscribeDataType(GoogleApiClient client, DataType dataType);
}
