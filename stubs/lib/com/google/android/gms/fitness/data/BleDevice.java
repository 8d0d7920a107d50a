// Stands in for the play-services class com.google.android.gms.fitness.data.BleDevice.
package com.google.android.gms.fitness.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Objects;

/** A Bluetooth LE device, known by its address. */
public final class BleDevice implements Parcelable {
    public static final Parcelable.Creator<BleDevice> CREATOR = new Parcelable.Creator<BleDevice>() {
        @Override
        public BleDevice createFromParcel(Parcel in) {
            return new BleDevice(in.readString(), in.readString());
        }

        @Override
        public BleDevice[] newArray(int size) {
            return new BleDevice[size];
        }
    };

    private final String address;
    private final String name;

    public BleDevice(String address, String name) {
        this.address = address;
        this.name = name;
    }

    /** The device's address. */
    public String a() {
        return address;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof BleDevice && address.equals(((BleDevice) o).address)
                && Objects.equals(name, ((BleDevice) o).name);
    }

    @Override
    public int hashCode() {
        return address.hashCode();
    }

    @Override
    public String toString() {
        return "BleDevice{" + address + ", " + name + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Only address and name are parceled; the play-services BleDevice also carries its
        // supported profiles and data types.
        dest.writeString(address);
        dest.writeString(name);
    }
}
