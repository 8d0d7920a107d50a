// Stands in for the play-services class com.google.android.gms.fitness.data.DataSource.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** Where data of one type comes from: a named stream, owned by an app when appPackage is set. */
public final class DataSource implements Parcelable {
    public static final Parcelable.Creator<DataSource> CREATOR = new Parcelable.Creator<DataSource>() {
        @Override
        public DataSource createFromParcel(Parcel in) {
            DataType type = in.readInt() == 0 ? null : DataType.CREATOR.createFromParcel(in);
            return new DataSource(type, in.readString(), in.readString());
        }

        @Override
        public DataSource[] newArray(int size) {
            return new DataSource[size];
        }
    };

    private final DataType dataType;
    private final String streamName;
    private final String appPackage;

    public DataSource(DataType dataType, String streamName, String appPackage) {
        this.dataType = dataType;
        this.streamName = streamName;
        this.appPackage = appPackage;
    }

    public DataType getDataType() {
        return dataType;
    }

    /** Whether the source belongs to an app. */
    public boolean i() {
        return appPackage != null;
    }

    /** The owning app's package. */
    public String d() {
        return appPackage;
    }

    /** A copy that does not tell which app owns it or its stream's name. */
    public DataSource k() {
        return new DataSource(dataType, null, null);
    }

    @Override
    public boolean equals(Object o) {
        if (!(o instanceof DataSource)) {
            return false;
        }
        DataSource other = (DataSource) o;
        return Objects.equals(dataType, other.dataType) && Objects.equals(streamName, other.streamName)
                && Objects.equals(appPackage, other.appPackage);
    }

    @Override
    public int hashCode() {
        return Objects.hash(dataType, streamName, appPackage);
    }

    @Override
    public String toString() {
        return "DataSource{" + dataType + ", " + streamName + ", " + appPackage + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(dataType == null ? 0 : 1);
        if (dataType != null) {
            dataType.writeToParcel(dest, flags);
        }
        dest.writeString(streamName);
        dest.writeString(appPackage);
    }
}
