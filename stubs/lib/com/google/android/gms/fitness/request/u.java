// Stands in for the play-services class com.google.android.gms.fitness.request.u.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

/** Registers an intent for session start and end. */
public final class u {
    private final PendingIntent value;

    public u(PendingIntent value) {
        this.value = value;
    }

    public PendingIntent getIntent() {
        return value;
    }
}
