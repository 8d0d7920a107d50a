package unnamed;

/**
 * A listener for sensor data, registered with a sensor request.
 */
public interface SensorListener {
}
