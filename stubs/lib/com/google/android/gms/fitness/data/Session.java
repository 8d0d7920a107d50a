// Stands in for the play-services class com.google.android.gms.fitness.data.Session.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A named span of activity; it is active until it has an end time. */
public final class Session implements Parcelable {
    public static final Parcelable.Creator<Session> CREATOR = new Parcelable.Creator<Session>() {
        @Override
        public Session createFromParcel(Parcel in) {
            return new Session(in.readString(), in.readString(), in.readLong(), in.readLong());
        }

        @Override
        public Session[] newArray(int size) {
            return new Session[size];
        }
    };

    private final String name;
    private final String identifier;
    private final long startTimeMillis;
    private final long endTimeMillis;

    public Session(String name, String identifier, long startTimeMillis, long endTimeMillis) {
        this.name = name;
        this.identifier = identifier;
        this.startTimeMillis = startTimeMillis;
        this.endTimeMillis = endTimeMillis;
    }

    public String getName() {
        return name;
    }

    public String getIdentifier() {
        return identifier;
    }

    /**
     * Takes no unit and gives milliseconds, unlike play-services, whose getStartTime takes a
     * TimeUnit to convert into.
     */
    public long getStartTime() {
        return startTimeMillis;
    }

    public boolean isActive() {
        return endTimeMillis == 0;
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof Session)) {
            return false;
        }
        Session other = (Session) o;
        return Objects.equals(name, other.name) && Objects.equals(identifier, other.identifier)
                && startTimeMillis == other.startTimeMillis && endTimeMillis == other.endTimeMillis;
    }

    @Override
    public int hashCode() {
        return Objects.hash(name, identifier, startTimeMillis, endTimeMillis);
    }

    @Override
    public String toString() {
        return "Session{" + identifier + ", " + name + ", " + startTimeMillis + "-" + endTimeMillis + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only name, identifier and both times are parceled; the play-services Session also
        // carries a description, an activity type and its owning app.
        dest.writeString(name);
        dest.writeString(identifier);
        dest.writeLong(startTimeMillis);
        dest.writeLong(endTimeMillis);
    }
}
