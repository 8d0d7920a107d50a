package unnamed;

import java.util.HashMap;
import java.util.Map;

/**
 * The callbacks of the registered sensor listeners, one per listener.
 */
final class SensorListenerCallbacks {
    private static final SensorListenerCallbacks instance = new SensorListenerCallbacks();

    private final Map<SensorListener, SensorListenerCallback> callbacks = new HashMap<>();

    static SensorListenerCallbacks getInstance() {
        return instance;
    }

    /** The listener's callback, made on first use. */
    synchronized SensorListenerCallback getOrCreate(SensorListener listener) {
        SensorListenerCallback callback = callbacks.get(listener);
        if (callback == null) {
            callback = new SensorListenerCallback(listener);
            callbacks.put(listener, callback);
        }
        return callback;
    }

    /** The listener's callback, or null when it has none. */
    synchronized SensorListenerCallback get(SensorListener listener) {
        return callbacks.get(listener);
    }

    synchronized void remove(SensorListener listener) {
        callbacks.remove(listener);
    }
}
