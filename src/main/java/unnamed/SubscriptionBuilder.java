/*
 * Collects a data source and a data type, either of which may stay null, and builds a Subscription
 * from both.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Subscription;

class SubscriptionBuilder {
    private DataSource dataSource;
    private DataType dataType;

    SubscriptionBuilder setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    SubscriptionBuilder setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    Subscription build() {
        // FitnessClientTest builds Subscription(null, HEART) directly and unsubscribes with it,
        // matching one subscribed by type only.
        return new Subscription(dataSource, dataType);
    }
}
