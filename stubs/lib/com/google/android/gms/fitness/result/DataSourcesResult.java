// Stands in for the play-services class com.google.android.gms.fitness.result.DataSourcesResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.DataSource;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** The data sources found. */
public final class DataSourcesResult implements Result, Parcelable {
    public static final Parcelable.Creator<DataSourcesResult> CREATOR = new Parcelable.Creator<DataSourcesResult>() {
        @Override
        public DataSourcesResult createFromParcel(Parcel in) {
            return new DataSourcesResult(in.createTypedArrayList(DataSource.CREATOR), Status.CREATOR.a(in));
        }

        @Override
        public DataSourcesResult[] newArray(int size) {
            return new DataSourcesResult[size];
        }
    };

    private final List<DataSource> dataSources;
    private final Status status;

    public DataSourcesResult(List<DataSource> dataSources, Status status) {
        this.dataSources = new ArrayList<>(dataSources);
        this.status = status;
    }

    /** A result holding only a failure status. */
    public static DataSourcesResult a(Status status) {
        return new DataSourcesResult(Collections.<DataSource>emptyList(), status);
    }

    /**
     * Only the unfiltered list is offered; play-services also has getDataSources(DataType), which
     * picks out the sources of one data type.
     */
    public List<DataSource> getDataSources() {
        return Collections.unmodifiableList(dataSources);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "DataSourcesResult{" + status + ", " + dataSources + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(dataSources);
        status.writeToParcel(dest, flags);
    }
}
