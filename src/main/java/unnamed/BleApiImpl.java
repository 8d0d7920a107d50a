/*
 * Answers every BleApi call without contacting any service. Each method ignores its client and
 * other arguments and returns an ImmediateResult built from the one shared notSupportedStatus. No
 * operation is queued, so callers get the same status whatever they pass and in whatever order
 * they call.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

public class BleApiImpl implements BleApi {

    /**
     * Created once with a fixed code and shared by all seven methods below.
     */
    private static final Status notSupportedStatus = new Status(5007);

    @Override
    public PendingResult<Status> stopBleScan(GoogleApiClient client,
                                   BleScanCallback callback) {
        return new ImmediateResult<>(notSupportedStatus);
    }

    @Override
    public PendingResult<BleDevicesResult> listClaimedBleDevices(GoogleApiClient client) {
        // This is the only method whose result type is not Status, so the shared status goes
        // through BleDevicesResult.a to produce the typed result.
        return new ImmediateResult<>(BleDevicesResult.a(notSupportedStatus));
    }

    @Override
    public PendingResult<Status> unclaimBleDeviceByAddress(GoogleApiClient client, String unit) {
        return new ImmediateResult<>(notSupportedStatus);
    }

    @Override
    public PendingResult<Status> claimBleDeviceByAddress(GoogleApiClient client, String address) {
        return new ImmediateResult<>(notSupportedStatus);
    }

    @Override
    public PendingResult<Status> startBleScan(GoogleApiClient client, StartBleScanRequest ble) {
        return new ImmediateResult<>(notSupportedStatus);
    }

    @Override
    public PendingResult<Status> unclaimBleDevice(GoogleApiClient client,
                                   BleDevice bleDevice) {
        return new ImmediateResult<>(notSupportedStatus);
    }

    @Override
    public PendingResult<Status> claimBleDevice(GoogleApiClient client,
                                   BleDevice bleDevice) {
        return new ImmediateResult<>(notSupportedStatus);
    }
}
