// Stands in for the play-services class com.google.android.gms.common.api.Status.
package com.google.android.gms.common.api;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.Result;

public final class Status implements Result, Parcelable {
    /** Success. */
    public static final Status a = new Status(0);
    public static final StatusCreator CREATOR = new StatusCreator();

    private final int statusCode;

    public Status(int statusCode) {
        this.statusCode = statusCode;
    }

    /** The status code. */
    public int i() {
        return statusCode;
    }

    /** Whether the status is a success. */
    public boolean f() {
        return statusCode <= 0;
    }

    @Override
    public Status getStatus() {
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only the code is parceled; the play-services Status also carries a status message and a
        // resolution PendingIntent.
        dest.writeInt(statusCode);
    }

    @Override
    public String toString() {
        return "Status{statusCode=" + statusCode + "}";
    }

    public static final class StatusCreator implements Parcelable.Creator<Status> {
        public Status a(Parcel source) {
            return new Status(source.readInt());
        }

        @Override
        public Status createFromParcel(Parcel source) {
            return a(source);
        }

        @Override
        public Status[] newArray(int size) {
            return new Status[size];
        }
    }
}
