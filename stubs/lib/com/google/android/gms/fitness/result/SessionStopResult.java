// Stands in for the play-services class com.google.android.gms.fitness.result.SessionStopResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.Session;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** The sessions stopped. */
public final class SessionStopResult implements Result, Parcelable {
    public static final Parcelable.Creator<SessionStopResult> CREATOR = new Parcelable.Creator<SessionStopResult>() {
        @Override
        public SessionStopResult createFromParcel(Parcel in) {
            return new SessionStopResult(in.createTypedArrayList(Session.CREATOR), Status.CREATOR.a(in));
        }

        @Override
        public SessionStopResult[] newArray(int size) {
            return new SessionStopResult[size];
        }
    };

    private final List<Session> sessions;
    private final Status status;

    public SessionStopResult(List<Session> sessions, Status status) {
        this.sessions = new ArrayList<>(sessions);
        this.status = status;
    }

    /** A result holding only a failure status. */
    public static SessionStopResult a(Status status) {
        return new SessionStopResult(Collections.<Session>emptyList(), status);
    }

    public List<Session> getSessions() {
        return Collections.unmodifiableList(sessions);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "SessionStopResult{" + status + ", " + sessions + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the sessions and then the status in a fixed order with no field header, unlike
     * play-services, which uses its safe-parcel layout of numbered fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(sessions);
        status.writeToParcel(dest, flags);
    }
}
