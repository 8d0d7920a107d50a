/*
 * Builds an aj from a data source and a data type that are set separately. Either one left unset
 * reaches the aj constructor as null.
 */
package unnamed;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.request.aj;

class UnsubscribeRequestBuilder {
    private DataSource dataSource;
    private DataType dataType;

    UnsubscribeRequestBuilder setDataSource(DataSource dataSource) {
        this.dataSource = dataSource;
        return this;
    }

    UnsubscribeRequestBuilder setDataType(DataType dataType) {
        this.dataType = dataType;
        return this;
    }

    aj build() {
        return new aj(dataSource, dataType);
    }
}
