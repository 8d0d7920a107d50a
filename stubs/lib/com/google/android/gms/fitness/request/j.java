// Stands in for the play-services class com.google.android.gms.fitness.request.j.
package com.google.android.gms.fitness.request;

/** Reads the data type with this name. */
public final class j {
    private final String value;

    public j(String value) {
        this.value = value;
    }

    public String getName() {
        return value;
    }
}
