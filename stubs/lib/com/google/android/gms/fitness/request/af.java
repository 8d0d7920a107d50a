// Stands in for the play-services class com.google.android.gms.fitness.request.af.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Subscription;

/** Subscribes with this subscription. */
public final class af {
    private final Subscription value;

    public af(Subscription value) {
        this.value = value;
    }

    public Subscription getSubscription() {
        return value;
    }
}
