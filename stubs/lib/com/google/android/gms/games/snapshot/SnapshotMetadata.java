// Stands in for the play-services class com.google.android.gms.games.snapshot.SnapshotMetadata.
package com.google.android.gms.games.snapshot;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * The library's SnapshotMetadata is an interface; this final class is built only by its
 * constructor or CREATOR.
 */
public final class SnapshotMetadata implements Parcelable {
    private final String snapshotId;
    private final String uniqueName;
    private final String ownerId;
    private final String description;
    private final long progressValue;

    public SnapshotMetadata(String snapshotId, String uniqueName, String ownerId, String description, long progressValue) {
        this.snapshotId = snapshotId;
        this.uniqueName = uniqueName;
        this.ownerId = ownerId;
        this.description = description;
        this.progressValue = progressValue;
    }

    /** The snapshot id. */
    public String c() {
        return snapshotId;
    }

    /** The unique (file) name. */
    public String g() {
        return uniqueName;
    }

    public String getOwnerId() {
        return ownerId;
    }

    public String getDescription() {
        return description;
    }

    public long getProgressValue() {
        return progressValue;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(snapshotId);
        dest.writeString(uniqueName);
        dest.writeString(ownerId);
        dest.writeString(description);
        dest.writeLong(progressValue);
    }

    public static final Creator<SnapshotMetadata> CREATOR = new Creator<SnapshotMetadata>() {
        @Override
        public SnapshotMetadata createFromParcel(Parcel in) {
            return new SnapshotMetadata(in.readString(), in.readString(), in.readString(), in.readString(), in.readLong());
        }

        @Override
        public SnapshotMetadata[] newArray(int size) {
            return new SnapshotMetadata[size];
        }
    };

    @Override
    public String toString() {
        return "SnapshotMetadata{" + snapshotId + ", " + uniqueName + ", " + description + ", " + progressValue + "}";
    }
}
