// Stands in for the play-services class com.google.android.gms.internal.mq.
package com.google.android.gms.internal;

import com.google.android.gms.fitness.data.DataType;

import java.util.ArrayList;
import java.util.List;

/** A list of data types with the version of its parcel format; DataTypeListCreator parcels it. */
public final class mq {
    private final int version;
    private final ArrayList<DataType> dataTypes;

    public mq(int version, ArrayList<DataType> dataTypes) {
        this.version = version;
        this.dataTypes = dataTypes;
    }

    public List<DataType> a() {
        return dataTypes;
    }

    /** The version. */
    public int b() {
        return version;
    }
}
