package unnamed;

/**
 * The callback that the service sends a listener's sensor data through; one per listener.
 */
public class SensorListenerCallback {
    private final SensorListener listener;

    SensorListenerCallback(SensorListener listener) {
        this.listener = listener;
    }
}
