// Stands in for the play-services class com.google.android.gms.fitness.request.DataDeleteRequest.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.List;

/** Deletes the data of these types. */
public final class DataDeleteRequest {
    private final List<DataType> dataTypes;

    public DataDeleteRequest(DataType... dataTypes) {
        this.dataTypes = Arrays.asList(dataTypes.clone());
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }
}
