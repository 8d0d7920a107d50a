// Stands in for the play-services class com.google.android.gms.fitness.request.aj.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;

/** Unsubscribes from a data source or a data type; one of the two is null. */
public final class aj {
    private final DataSource dataSource;
    private final DataType dataType;

    public aj(DataSource dataSource, DataType dataType) {
        this.dataSource = dataSource;
        this.dataType = dataType;
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    public DataType getDataType() {
        return dataType;
    }
}
