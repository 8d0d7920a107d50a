// Stands in for the play-services class com.google.android.gms.fitness.request.q.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import unnamed.SensorListenerCallback;

/** Unregisters the listener's callback or the intent that o registered; one of the two is null. */
public final class q {
    private final SensorListenerCallback callback;
    private final PendingIntent intent;

    public q(SensorListenerCallback callback, PendingIntent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    public SensorListenerCallback getCallback() {
        return callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }
}
