package unnamed;

/**
 * A sensor request: what a listener or an intent is registered for.
 */
public class SensorRequest {
}
