// Stands in for the play-services class com.google.android.gms.fitness.result.SessionReadResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** The sessions read. */
public final class SessionReadResult implements Result, Parcelable {
    public static final Parcelable.Creator<SessionReadResult> CREATOR = new Parcelable.Creator<SessionReadResult>() {
        @Override
        public SessionReadResult createFromParcel(Parcel in) {
            return new SessionReadResult(in.createTypedArrayList(Session.CREATOR), Status.CREATOR.a(in));
        }

        @Override
        public SessionReadResult[] newArray(int size) {
            return new SessionReadResult[size];
        }
    };

    private final List<Session> sessions;
    private final Status status;

    public SessionReadResult(List<Session> sessions, Status status) {
        this.sessions = new ArrayList<>(sessions);
        this.status = status;
    }

    /** A result holding only a failure status. */
    public static SessionReadResult a(Status status) {
        return new SessionReadResult(Collections.<Session>emptyList(), status);
    }

    /**
     * Holds sessions only; play-services also carries each session's data sets, read through
     * getDataSet(Session) and getDataSet(Session, DataType), which this stub lacks.
     */
    public List<Session> getSessions() {
        return Collections.unmodifiableList(sessions);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "SessionReadResult{" + status + ", " + sessions + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sessions);
        status.writeToParcel(dest, flags);
    }
}
