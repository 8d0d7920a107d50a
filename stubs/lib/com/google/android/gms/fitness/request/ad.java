// Stands in for the play-services class com.google.android.gms.fitness.request.ad.
package com.google.android.gms.fitness.request;

import unnamed.BleScanCallback;

/** Stops the BLE scan that reports to this callback. */
public final class ad {
    private final BleScanCallback value;

    public ad(BleScanCallback value) {
        this.value = value;
    }

    public BleScanCallback getCallback() {
        return value;
    }
}
