// Stands in for the play-services class com.google.android.gms.fitness.data.Subscription.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A standing request to record data, from one source or of one type. */
public final class Subscription implements Parcelable {
    public static final Parcelable.Creator<Subscription> CREATOR = new Parcelable.Creator<Subscription>() {
        @Override
        public Subscription createFromParcel(Parcel in) {
            DataSource source = in.readInt() == 0 ? null : DataSource.CREATOR.createFromParcel(in);
            DataType type = in.readInt() == 0 ? null : DataType.CREATOR.createFromParcel(in);
            return new Subscription(source, type);
        }

        @Override
        public Subscription[] newArray(int size) {
            return new Subscription[size];
        }
    };

    private final DataSource dataSource;
    private final DataType dataType;

    public Subscription(DataSource dataSource, DataType dataType) {
        this.dataSource = dataSource;
        this.dataType = dataType;
    }

    /** The data source, or null. */
    public DataSource a() {
        return dataSource;
    }

    /** The data type, or null. */
    public DataType b() {
        return dataType;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof Subscription && Objects.equals(dataSource, ((Subscription) o).dataSource)
                && Objects.equals(dataType, ((Subscription) o).dataType);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataSource, dataType);
    }

    @Override
    public String toString() {
        return "Subscription{" + (dataSource != null ? dataSource : dataType) + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only source and type are parceled; the play-services Subscription also carries a
        // sampling interval.
        dest.writeInt(dataSource == null ? 0 : 1);
        if (dataSource != null) {
            dataSource.writeToParcel(dest, flags);
        }
        dest.writeInt(dataType == null ? 0 : 1);
        if (dataType != null) {
            dataType.writeToParcel(dest, flags);
        }
    }
}
