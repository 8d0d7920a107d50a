/*
 * Exposes BLE device operations (scanning, listing claimed devices, claiming and unclaiming) by
 * wrapping each call in an anonymous operation handed to the GoogleApiClient. When an operation
 * runs, its execute method gets a FitnessClient, builds a callback bound to the operation itself,
 * reads the package name from the client's context and makes the matching call on the client's
 * service, passing that name last. Status-only calls use FitnessOperation with an
 * OperationCallback. The listing call uses FitnessApiOperation with a BleDevicesResultCallback.
 * Listing and scan start and stop go through enqueue, while claim and unclaim go through submit.
 */
package unnamed;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.result.BleDevicesResult;

public class BleClient
  implements BleApi
{
  @Override
  public PendingResult<BleDevicesResult> listClaimedBleDevices(GoogleApiClient paramGoogleApiClient)
  {
    // The typed FitnessApiOperation is used here because the result is a BleDevicesResult, and its
    // toResult override builds that result from a Status.
    return paramGoogleApiClient.enqueue(new FitnessApiOperation<BleDevicesResult>(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        // The callback holds this operation as its ResultHolder and sets the service's reply on
        // it.
        BleDevicesResultCallback localBleDevicesResultCallback = new BleDevicesResultCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().listClaimedBleDevices(localBleDevicesResultCallback, str);
      }

      @Override
      protected BleDevicesResult toResult(Status paramStatus)
      {
        return BleDevicesResult.a(paramStatus);
      }
    });
  }

  @Override
  public PendingResult<Status> stopBleScan(GoogleApiClient paramGoogleApiClient, final BleScanCallback paramBleScanCallback)
  {
    return paramGoogleApiClient.enqueue(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // The caller's scan callback is wrapped in an ad request object, while the
        // OperationCallback reports only the Status of the stop call.
        paramFitnessClient.getService().stopBleScan(new com.google.android.gms.fitness.request.ad(paramBleScanCallback), localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> claimBleDevice(GoogleApiClient paramGoogleApiClient, final BleDevice paramBleDevice)
  {
    return paramGoogleApiClient.submit(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        // Both claim methods send a b request; this one builds it from the BleDevice, and the
        // address method builds it from the String.
        paramFitnessClient.getService().claimBleDevice(new com.google.android.gms.fitness.request.b(paramBleDevice), localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> startBleScan(GoogleApiClient paramGoogleApiClient, final StartBleScanRequest paramStartBleScanRequest)
  {
    return paramGoogleApiClient.enqueue(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().startBleScan(paramStartBleScanRequest, localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> claimBleDeviceByAddress(GoogleApiClient paramGoogleApiClient, final String paramString)
  {
    return paramGoogleApiClient.submit(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().claimBleDevice(new com.google.android.gms.fitness.request.b(paramString), localOperationCallback, str);
      }
    });
  }

  @Override
  public PendingResult<Status> unclaimBleDevice(GoogleApiClient paramGoogleApiClient, BleDevice paramBleDevice)
  {
    // Delegates to the address method, passing the value of the device's a(), so both unclaim
    // paths send the same ah request type.
    return unclaimBleDeviceByAddress(paramGoogleApiClient, paramBleDevice.a());
  }

  @Override
  public PendingResult<Status> unclaimBleDeviceByAddress(GoogleApiClient paramGoogleApiClient, final String paramString)
  {
    return paramGoogleApiClient.submit(new FitnessOperation(paramGoogleApiClient)
    {
      @Override
      protected void execute(FitnessClient paramFitnessClient)
      {
        OperationCallback localOperationCallback = new OperationCallback(this);
        String str = paramFitnessClient.getContext().getPackageName();
        paramFitnessClient.getService().unclaimBleDevice(new com.google.android.gms.fitness.request.ah(paramString), localOperationCallback, str);
      }
    });
  }
}
