// Stands in for the play-services class com.google.android.gms.fitness.request.aa.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

/** Unregisters an intent for session start and end. */
public final class aa {
    private final PendingIntent value;

    public aa(PendingIntent value) {
        this.value = value;
    }

    public PendingIntent getIntent() {
        return value;
    }
}
