package unnamed;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.m;

/**
 * Builds a list request; without a data type it lists every subscription.
 */
class ListSubscriptionsRequestBuilder {
    private DataType dataType;

    ListSubscriptionsRequestBuilder setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    m build() {
        return new m(dataType);
    }
}
