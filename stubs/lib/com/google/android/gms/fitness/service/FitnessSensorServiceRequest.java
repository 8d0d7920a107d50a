// Stands in for the play-services class com.google.android.gms.fitness.service.FitnessSensorServiceRequest.
package com.google.android.gms.fitness.service;

/** A request handed to an app's sensor service; the client passes it on unread. */
public final class FitnessSensorServiceRequest {
}
