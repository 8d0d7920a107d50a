// Stands in for the play-services class com.google.android.gms.fitness.request.q.
package com.google.android.gms.fitness.request;

import android.app.PendingIntent;

import unnamed.bbn;

/** Unregisters the listener's callback or the intent that o registered; one of the two is null. */
public final class q {
    private final bbn callback;
    private final PendingIntent intent;

    public q(bbn callback, PendingIntent intent) {
        this.callback = callback;
        this.intent = intent;
    }

    public bbn getCallback() {
        return callback;
    }

    public PendingIntent getIntent() {
        return intent;
    }
}
