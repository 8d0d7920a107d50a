package unnamed;

/**
 * The callback that the service sends a listener's sensor data through; one per listener.
 */
public class bbn {
    private final bcc listener;

    bbn(bcc listener) {
        this.listener = listener;
    }
}
