// Stands in for the play-services class com.google.android.gms.fitness.request.m.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.DataType;

/** Lists the subscriptions, of this data type only when it is set. */
public final class m {
    private final DataType value;

    public m(DataType value) {
        this.value = value;
    }

    public DataType getDataType() {
        return value;
    }
}
