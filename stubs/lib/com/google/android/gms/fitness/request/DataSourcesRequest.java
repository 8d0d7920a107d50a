// Stands in for the play-services class com.google.android.gms.fitness.request.DataSourcesRequest.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.List;

/** Finds the data sources of these types. */
public final class DataSourcesRequest {
    private final List<DataType> dataTypes;

    public DataSourcesRequest(DataType... dataTypes) {
        this.dataTypes = Arrays.asList(dataTypes.clone());
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }
}
