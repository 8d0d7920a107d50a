/*
 * Holds the session to start; the package-private constructor limits creation to this package, as
 * SessionStartRequestBuilder does.
 */
package unnamed;

import com.google.android.gms.fitness.data.Session;

/**
 * Starts a session; built by SessionStartRequestBuilder.
 */
public final class SessionStartRequest {
    private final Session session;

    SessionStartRequest(Session session) {
        this.session = session;
    }

    public Session getSession() {
        return session;
    }
}
