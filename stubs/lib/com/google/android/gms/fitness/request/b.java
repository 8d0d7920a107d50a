// Stands in for the play-services class com.google.android.gms.fitness.request.b.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.BleDevice;

/** Claims a BLE device, given itself or only its address. */
public final class b {
    private final BleDevice device;
    private final String address;

    public b(BleDevice device) {
        this.device = device;
        this.address = device.a();
    }

    public b(String address) {
        this.device = null;
        this.address = address;
    }

    /** The device, or null when only the address is known. */
    public BleDevice getDevice() {
        return device;
    }

    public String getAddress() {
        return address;
    }
}
