package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks of the registered sensor listeners, one per listener.
 */
final class bbo {
    private static final bbo instance = new bbo();

    private final Map<bcc, bbn> callbacks = new HashMap<>();

    static bbo a() {
        return instance;
    }

    /** The listener's callback, made on first use. */
    synchronized bbn a(bcc listener) {
        bbn callback = callbacks.get(listener);
        if (callback == null) {
            callback = new bbn(listener);
            callbacks.put(listener, callback);
        }
        return callback;
    }

    /** The listener's callback, or null when it has none. */
    synchronized bbn b(bcc listener) {
        return callbacks.get(listener);
    }

    synchronized void c(bcc listener) {
        callbacks.remove(listener);
    }
}
