// Stands in for the play-services class com.google.android.gms.fitness.request.SessionInsertRequest.
package com.google.android.gms.fitness.request;

import com.google.android.gms.fitness.data.Session;

/** Inserts a finished session. */
public final class SessionInsertRequest {
    private final Session value;

    public SessionInsertRequest(Session value) {
        this.value = value;
    }

    public Session getSession() {
        return value;
    }
}
