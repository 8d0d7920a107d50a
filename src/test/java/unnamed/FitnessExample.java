/*
 * Drives one call of each fitness job through a connected GoogleApiClient and prints what each
 * call returns once awaited. It then sends a DataSource through a Parcel and a
 * DataSourceInfoMessage through nano protobuf bytes, and prints what comes back out. The
 * Robolectric application context supplies the package name for the pedometer source. The service
 * is given one BLE device in range before the client exists. The client is connected before the
 * first call is made.
 */
package unnamed;

import android.content.Context;
import android.os.Parcel;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.internal.ms;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A caller of the fitness client library, connected to the stand-in fitness service: one call of
 * each job, printing what comes back. Run: mvn -B test -Dtest=FitnessExample
 */
@RunWith(RobolectricTestRunner.class)
public class FitnessExample {
  @Test
  public void run() throws IOException {
    Context context = RuntimeEnvironment.getApplication();
    StandInFitnessService service = new StandInFitnessService();
    // The address AA:01 matches the one the claim call below passes.
    service.addDeviceInRange(new BleDevice("AA:01", "heart strap"));
    // The FitnessClient is registered under FitnessClients.KEY, and each fitness API below reaches
    // the service through the client.
    GoogleApiClient client = new GoogleApiClient().addApi(FitnessClients.KEY, new FitnessClient(context, service));
    // Calls made on an unconnected client wait in a queue until connect, as GoogleApiClientTest
    // shows. Connecting first lets each call below run as soon as it is made.
    client.connect();
    DataType steps = new DataType("steps");
    // The insert, the subscription and the parcel round trip all use this one pedometer source,
    // built for the steps type and this app's package.
    DataSource pedometer = new DataSource(steps, "pedometer", context.getPackageName());

    BleApi ble = new BleClient();
    print("BLE scan", ble.startBleScan(client, new StartBleScanRequest(new BleScanCallback() {})));
    print("BLE claim", ble.claimBleDeviceByAddress(client, "AA:01"));
    print("BLE claimed", ble.listClaimedBleDevices(client));

    DataApi data = new DataApiImpl();
    print("data insert", data.insertData(client, new DataSet(pedometer, 1200f)));
    print("data read", data.readData(client, new DataReadRequest(steps)));

    DataTypeApi types = new DataTypeApiImpl();
    print("data type create", types.createDataType(client, new DataTypeCreateRequest("com.example.weight")));

    SubscriptionApi recording = new SubscriptionApiImpl();
    print("subscribe", recording.subscribeDataSource(client, pedometer));
    print("subscriptions", recording.listSubscriptions(client));

    SessionsApi sessions = new SessionsApiImpl();
    print("session start", sessions.startSession(client, new Session("morning run", "run-1", System.currentTimeMillis(), 0L)));
    print("session stop", sessions.stopSession(client, "run-1"));
    // The read request is built with null and is passed on as it is.
    print("sessions", sessions.readSession(client, new SessionReadRequest(null)));

    SensorsApi sensors = new SensorsApiImpl();
    SensorListener listener = new SensorListener() {};
    print("sensor listener add", sensors.add(client, new SensorRequest(), listener));
    print("sensor listener remove", sensors.remove(client, listener));
    print("data sources", sensors.findDataSources(client, new DataSourcesRequest(steps)));

    Parcel parcel = Parcel.obtain();
    DataSourceCreator.writeDataSource(new ms(1, pedometer), parcel, 0);
    // Writing leaves the parcel position at the end of the data, so it must be rewound to 0 before
    // the read, or the read would start past what was written.
    parcel.setDataPosition(0);
    System.out.println("parcelled data source: " + new DataSourceCreator().readFromParcel(parcel).a());
    // Parcels come from a shared pool through obtain(), so this one is handed back once it has
    // been read.
    parcel.recycle();

    DataSourceInfoMessage info = new DataSourceInfoMessage();
    info.name = "pedometer";
    info.type = 1;
    // The array is sized exactly by getSerializedSize(). A smaller array would make writeTo run
    // out of space.
    byte[] bytes = new byte[info.getSerializedSize()];
    info.writeTo(CodedOutputByteBufferNano.newInstance(bytes));
    // Decoding reads the same array, so name and type should print as pedometer and 1.
    DataSourceInfoMessage decoded = new DataSourceInfoMessage().mergeFrom(CodedInputByteBufferNano.newInstance(bytes));
    System.out.println("message: " + bytes.length + " bytes, decoded name=" + decoded.name + " type=" + decoded.type);
  }

  /**
   * Waits at most 5 seconds for each call and prints the result's string form after the job label.
   */
  private static void print(String job, PendingResult<?> pending) {
    System.out.println(job + ": " + pending.await(5, TimeUnit.SECONDS));
  }
}
