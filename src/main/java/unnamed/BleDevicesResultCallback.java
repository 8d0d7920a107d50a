/*
 * Receives a BleDevicesResult from the service side and forwards it unchanged to the ResultHolder
 * given at construction, which in this code is the listing operation that created it.
 */
package unnamed;

import com.google.android.gms.fitness.result.BleDevicesResult;

class BleDevicesResultCallback extends BleDevicesCallbackStub
{
  private final ResultHolder<BleDevicesResult> resultHolder;

  BleDevicesResultCallback(ResultHolder<BleDevicesResult> paramResultHolder)
  {
    this.resultHolder = paramResultHolder;
  }

  @Override
  public void onResult(BleDevicesResult paramBleDevicesResult)
  {
    this.resultHolder.setResult(paramBleDevicesResult);
  }
}
