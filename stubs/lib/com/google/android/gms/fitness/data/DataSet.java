// Stands in for the play-services class com.google.android.gms.fitness.data.DataSet.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

/** Values recorded by one data source. */
public final class DataSet implements Parcelable {
    public static final Parcelable.Creator<DataSet> CREATOR = new Parcelable.Creator<DataSet>() {
        @Override
        public DataSet createFromParcel(Parcel in) {
            return new DataSet(DataSource.CREATOR.createFromParcel(in), in.createFloatArray());
        }

        @Override
        public DataSet[] newArray(int size) {
            return new DataSet[size];
        }
    };

    private final DataSource dataSource;
    /**
     * Plain floats here, where the play-services DataSet holds DataPoint objects and is built
     * through create or a builder, not a public constructor.
     */
    private final float[] values;

    public DataSet(DataSource dataSource, float... values) {
        this.dataSource = dataSource;
        this.values = values.clone();
    }

    public DataSource getDataSource() {
        return dataSource;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof DataSet && dataSource.equals(((DataSet) o).dataSource)
                && Arrays.equals(values, ((DataSet) o).values);
    }

    @Override
    public int hashCode() {
        return dataSource.hashCode() * 31 + Arrays.hashCode(values);
    }

    @Override
    public String toString() {
        return "DataSet{" + dataSource + ", " + Arrays.toString(values) + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dataSource.writeToParcel(dest, flags);
        dest.writeFloatArray(values);
    }
}
