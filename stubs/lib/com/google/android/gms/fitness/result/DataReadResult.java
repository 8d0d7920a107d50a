// Stands in for the play-services class com.google.android.gms.fitness.result.DataReadResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.request.DataReadRequest;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** Data sets read; a large read comes in several batches, each telling how many there are. */
public final class DataReadResult implements Result, Parcelable {
    public static final Parcelable.Creator<DataReadResult> CREATOR = new Parcelable.Creator<DataReadResult>() {
        @Override
        public DataReadResult createFromParcel(Parcel in) {
            ArrayList<DataSet> dataSets = in.createTypedArrayList(DataSet.CREATOR);
            return new DataReadResult(dataSets, Status.CREATOR.a(in), in.readInt());
        }

        @Override
        public DataReadResult[] newArray(int size) {
            return new DataReadResult[size];
        }
    };

    private final List<DataSet> dataSets;
    private final Status status;
    private final int batchCount;

    public DataReadResult(List<DataSet> dataSets, Status status, int batchCount) {
        this.dataSets = new ArrayList<>(dataSets);
        this.status = status;
        this.batchCount = batchCount;
    }

    /** A result of the request holding only a failure status. */
    public static DataReadResult a(Status status, DataReadRequest request) {
        return new DataReadResult(Collections.<DataSet>emptyList(), status, 1);
    }

    /** Adds the data sets of another batch. */
    public void a(DataReadResult batch) {
        dataSets.addAll(batch.dataSets);
    }

    /** The number of batches the read comes in. */
    public int d() {
        return batchCount;
    }

    public List<DataSet> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DataReadResult{" + status + ", " + dataSets + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dataSets);
        status.writeToParcel(dest, flags);
        dest.writeInt(batchCount);
    }
}
