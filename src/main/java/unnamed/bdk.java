package unnamed;

import com.google.android.gms.fitness.data.Session;

/**
 * Builds the request that starts a session.
 */
class bdk {
    private Session session;

    bdk a(Session session) {
        this.session = session;
        return this;
    }

    SessionStartRequest a() {
        return new SessionStartRequest(session);
    }
}
