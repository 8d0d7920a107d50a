// Stands in for the play-services class com.google.android.gms.fitness.request.SessionReadRequest.
package com.google.android.gms.fitness.request;

/** Reads the session with this identifier, or all sessions when it is null. */
public final class SessionReadRequest {
    private final String value;

    public SessionReadRequest(String value) {
        this.value = value;
    }

    public String getIdentifier() {
        return value;
    }
}
