// Stands in for the play-services class com.google.android.gms.fitness.result.DataTypeResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataType;

import unnamed.Result;

/** A data type created or read; null on failure. */
public final class DataTypeResult implements Result, Parcelable {
    public static final Parcelable.Creator<DataTypeResult> CREATOR = new Parcelable.Creator<DataTypeResult>() {
        @Override
        public DataTypeResult createFromParcel(Parcel in) {
            Status status = Status.CREATOR.a(in);
            return new DataTypeResult(status, in.readInt() == 0 ? null : DataType.CREATOR.createFromParcel(in));
        }

        @Override
        public DataTypeResult[] newArray(int size) {
            return new DataTypeResult[size];
        }
    };

    private final Status status;
    private final DataType dataType;

    public DataTypeResult(Status status, DataType dataType) {
        this.status = status;
        this.dataType = dataType;
    }

    /** A result holding only a failure status. */
    public static DataTypeResult a(Status status) {
        return new DataTypeResult(status, null);
    }

    public DataType getDataType() {
        return dataType;
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DataTypeResult{" + status + ", " + dataType + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * A 0 or 1 flag ahead of the data type marks null; play-services writes this class in its
     * safe-parcel layout of numbered fields instead.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        status.writeToParcel(dest, flags);
        dest.writeInt(dataType == null ? 0 : 1);
        if (dataType != null) {
            dataType.writeToParcel(dest, flags);
        }
    }
}
