// Stands in for the play-services class com.google.android.gms.fitness.request.DataTypeCreateRequest.
package com.google.android.gms.fitness.request;

/** Creates a data type with this name. */
public final class DataTypeCreateRequest {
    private final String value;

    public DataTypeCreateRequest(String value) {
        this.value = value;
    }

    public String getName() {
        return value;
    }
}
