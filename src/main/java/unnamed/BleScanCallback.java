package unnamed;

/**
 * What a BLE scan reports to; a scan is started and stopped with the same callback.
 */
public interface BleScanCallback {
}
