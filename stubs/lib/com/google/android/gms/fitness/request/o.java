// Stands in for the play-services class com.google.android.gms.fitness.request.o.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import unnamed.bbn;
import unnamed.bcd;

/** Registers for sensor data, delivered to a listener's callback or to an intent. */
public final class o {
    private final bcd sensorRequest;
    private final bbn callback;
    private final PendingIntent intent;

    public o(bcd sensorRequest, bbn callback, PendingIntent intent) {
        this.sensorRequest = sensorRequest;
        this.callback = callback;
        this.intent = intent;
    }

    public bcd getSensorRequest() {
        return sensorRequest;
    }

    /** The listener's callback, or null when the intent is set. */
    public bbn getCallback() {
        return callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }
}
