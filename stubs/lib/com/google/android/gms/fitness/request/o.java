// Stands in for the play-services class com.google.android.gms.fitness.request.o.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import unnamed.SensorListenerCallback;
import unnamed.SensorRequest;

/** Registers for sensor data, delivered to a listener's callback or to an intent. */
public final class o {
    private final SensorRequest sensorRequest;
    private final SensorListenerCallback callback;
    private final PendingIntent intent;

    public o(SensorRequest sensorRequest, SensorListenerCallback callback, PendingIntent intent) {
        this.sensorRequest = sensorRequest;
        this.callback = callback;
        this.intent = intent;
    }

    public SensorRequest getSensorRequest() {
        return sensorRequest;
    }

    /** The listener's callback, or null when the intent is set. */
    public SensorListenerCallback getCallback() {
        return callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }
}
