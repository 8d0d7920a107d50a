// Stands in for the play-services class com.google.android.gms.fitness.result.BleDevicesResult.
package com.google.android.gms.fitness.result;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import unnamed.Result;

/** The claimed BLE devices. */
public final class BleDevicesResult implements Result, Parcelable {
    public static final Parcelable.Creator<BleDevicesResult> CREATOR = new Parcelable.Creator<BleDevicesResult>() {
        @Override
        public BleDevicesResult createFromParcel(Parcel in) {
            return new BleDevicesResult(in.createTypedArrayList(BleDevice.CREATOR), Status.CREATOR.a(in));
        }

        @Override
        public BleDevicesResult[] newArray(int size) {
            return new BleDevicesResult[size];
        }
    };

    private final List<BleDevice> devices;
    private final Status status;

    public BleDevicesResult(List<BleDevice> devices, Status status) {
        this.devices = new ArrayList<>(devices);
        this.status = status;
    }

    /** A result holding only a failure status. */
    public static BleDevicesResult a(Status status) {
        return new BleDevicesResult(Collections.<BleDevice>emptyList(), status);
    }

    public List<BleDevice> getClaimedBleDevices() {
        return Collections.unmodifiableList(devices);
    }

    @Override
    public Status getStatus() {
        return status;
    }

    @Override
    public String toString() {
        return "BleDevicesResult{" + status + ", " + devices + "}";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the devices and then the status in a fixed order with no field header, unlike
     * play-services, which writes its result classes in its safe-parcel layout of numbered fields.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(devices);
        status.writeToParcel(dest, flags);
    }
}
