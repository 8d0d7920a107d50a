/*
 * Collects a session and wraps it in a SessionStartRequest; calling build with no session set
 * gives a request holding null.
 */
package unnamed;

import com.google.android.gms.fitness.data.Session;

/**
 * Builds the request that starts a session.
 */
class SessionStartRequestBuilder {
    private Session session;

    SessionStartRequestBuilder setSession(Session session) {
        this.session = session;
        return this;
    }

    SessionStartRequest build() {
        return new SessionStartRequest(session);
    }
}
