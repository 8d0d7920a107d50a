// Stands in for the play-services class com.google.android.gms.fitness.request.ah.
package com.google.android.gms.fitness.request;

/** Unclaims the BLE device with this address. */
public final class ah {
    private final String value;

    public ah(String value) {
        this.value = value;
    }

    public String getAddress() {
        return value;
    }
}
