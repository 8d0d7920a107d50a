// Stands in for the play-services class com.google.android.gms.fitness.request.DataReadRequest.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

import java.util.Arrays;
import java.util.List;

/** Reads the data of these types. */
public final class DataReadRequest {
    private final List<DataType> dataTypes;

    public DataReadRequest(DataType... dataTypes) {
        this.dataTypes = Arrays.asList(dataTypes.clone());
    }

    public List<DataType> getDataTypes() {
        return dataTypes;
    }
}
