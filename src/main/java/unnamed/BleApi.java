/*
 * Each call returns a PendingResult that completes later. A scan starts from a request and stops
 * through its callback; a device is claimed or unclaimed either as a BleDevice or by its address
 * string; listClaimedBleDevices yields the claimed devices as a BleDevicesResult.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

/**
 * Bluetooth LE devices: scanning, and claiming the devices whose data is recorded.
 */
public interface BleApi {
    PendingResult<BleDevicesResult> listClaimedBleDevices(GoogleApiClient client);

    PendingResult<Status> stopBleScan(GoogleApiClient client, BleScanCallback callback);

    PendingResult<Status> claimBleDevice(GoogleApiClient client, BleDevice device);

    PendingResult<Status> startBleScan(GoogleApiClient client, StartBleScanRequest request);

    PendingResult<Status> claimBleDeviceByAddress(GoogleApiClient client, String address);

    PendingResult<Status> unclaimBleDevice(GoogleApiClient client, BleDevice device);

    PendingResult<Status> unclaimBleDeviceByAddress(GoogleApiClient client, String address);
}
