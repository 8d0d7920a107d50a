// Stands in for the play-services class com.google.android.gms.fitness.request.StartBleScanRequest.
package com.google.android.gms.fitness.request;

import unnamed.BleScanCallback;

/** Starts a BLE scan that reports to this callback. */
public final class StartBleScanRequest {
    private final BleScanCallback value;

    public StartBleScanRequest(BleScanCallback value) {
        this.value = value;
    }

    public BleScanCallback getCallback() {
        return value;
    }
}
