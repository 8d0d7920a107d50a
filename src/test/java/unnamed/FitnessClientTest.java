/*
 * Drives each fitness API family through its implementation against a StandInFitnessService. That
 * service sits inside a FitnessClient, which is added under FitnessClients.KEY to a connected
 * GoogleApiClient. Every call is awaited through get with a five-second bound, and ok turns a
 * Status result into the boolean from its f(). Other tests cover the path with no fitness client
 * added, the SafeParcel creators writing and reading back, and the nano protobuf messages,
 * including unknown fields kept across a round trip.
 */
package unnamed;

import static java.util.Arrays.asList;
import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.PendingIntent;
import android.content.Intent;
import android.os.Parcel;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.fitness.data.BleDevice;
import com.google.android.gms.fitness.data.DataSet;
import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.fitness.data.Session;
import com.google.android.gms.fitness.data.Subscription;
import com.google.android.gms.fitness.request.DataDeleteRequest;
import com.google.android.gms.fitness.request.DataReadRequest;
import com.google.android.gms.fitness.request.DataSourcesRequest;
import com.google.android.gms.fitness.request.DataTypeCreateRequest;
import com.google.android.gms.fitness.request.SessionInsertRequest;
import com.google.android.gms.fitness.request.SessionReadRequest;
import com.google.android.gms.fitness.request.StartBleScanRequest;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.fitness.result.SessionStopResult;
import com.google.android.gms.internal.mq;
import com.google.android.gms.internal.ms;
import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.concurrent.TimeUnit;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class FitnessClientTest {
  /**
   * PEDOMETER and WATCH both carry STEPS, so STEPS reads and filters match data from either
   * source. WATCH passes null as its third argument.
   */
  private static final DataType STEPS = new DataType("steps");
  private static final DataType HEART = new DataType("heart_rate");
  private static final DataSource PEDOMETER = new DataSource(STEPS, "pedometer", "com.example.app");
  private static final DataSource WATCH = new DataSource(STEPS, "watch", null);

  /**
   * JUnit creates a new test instance per test method, so every test starts with a fresh service
   * and client.
   */
  private final GoogleApiClient client = connected(new StandInFitnessService());

  /**
   * Registers the FitnessClient under FitnessClients.KEY, then connects. Tests that need a handle
   * on the service, or a second client, build their own through this helper.
   */
  private static GoogleApiClient connected(FitnessService service) {
    GoogleApiClient client = new GoogleApiClient()
        .addApi(FitnessClients.KEY, new FitnessClient(RuntimeEnvironment.getApplication(), service));
    client.connect();
    return client;
  }

  /**
   * Bounds each wait at five seconds, so a stuck call cannot hang the test run.
   */
  private static <R extends Result> R get(PendingResult<R> pending) {
    return pending.await(5, TimeUnit.SECONDS);
  }

  /**
   * Returns the boolean from the Status's f(); every assertTrue and assertFalse on a call goes
   * through it.
   */
  private static boolean ok(PendingResult<Status> pending) {
    return get(pending).f();
  }

  @Test
  public void bleDevicesAreScannedClaimedListedAndUnclaimed() {
    StandInFitnessService service = new StandInFitnessService();
    GoogleApiClient client = connected(service);
    BleDevice band = new BleDevice("AA:01", "band");
    BleDevice scale = new BleDevice("BB:02", "scale");
    // Only band is put in range, so claiming by address works for AA:01 and fails for CC:03. scale
    // is claimed by object instead.
    service.addDeviceInRange(band);
    BleApi ble = new BleClient();
    BleScanCallback scan = new BleScanCallback() {};

    assertTrue(ok(ble.startBleScan(client, new StartBleScanRequest(scan))));
    assertTrue(ok(ble.stopBleScan(client, scan)));
    assertTrue(ok(ble.claimBleDeviceByAddress(client, "AA:01")));
    assertFalse(ok(ble.claimBleDeviceByAddress(client, "CC:03")));
    assertTrue(ok(ble.claimBleDevice(client, scale)));
    // The listed devices come back in claim order, band then scale. After band is unclaimed, only
    // scale remains.
    assertEquals(asList(band, scale), get(ble.listClaimedBleDevices(client)).getClaimedBleDevices());
    assertTrue(ok(ble.unclaimBleDevice(client, band)));
    assertEquals(asList(scale), get(ble.listClaimedBleDevices(client)).getClaimedBleDevices());
    // The same connected client, used through BleApiImpl instead of BleClient, is expected to give
    // a status whose i() is 5007.
    assertEquals(5007, get(new BleApiImpl().listClaimedBleDevices(client)).getStatus().i());
  }

  @Test
  public void dataIsInsertedReadInBatchesAndDeleted() {
    DataApi data = new DataApiImpl();
    DataSet walk = new DataSet(PEDOMETER, 120f);
    DataSet run = new DataSet(WATCH, 300f, 40f);
    assertTrue(ok(data.insertData(client, walk)));
    assertTrue(ok(data.insertData(client, run)));
    // Only the HEART set is of a different data type, so it is left out of the STEPS read below.
    assertTrue(ok(data.insertData(client, new DataSet(new DataSource(HEART, "watch", null), 71f))));

    DataReadResult read = get(data.readData(client, new DataReadRequest(STEPS)));
    assertTrue(read.getStatus().f());
    // The STEPS read returns both STEPS sets in insertion order, walk then run.
    assertEquals(asList(walk, run), read.getDataSets());

    assertTrue(ok(data.deleteData(client, new DataDeleteRequest(STEPS))));
    assertEquals(Collections.emptyList(), get(data.readData(client, new DataReadRequest(STEPS))).getDataSets());
    // Deleting STEPS removes walk and run but leaves the single HEART set.
    assertEquals(1, get(data.readData(client, new DataReadRequest(HEART))).getDataSets().size());
  }

  @Test
  public void aCallWithoutAFitnessServiceFailsWithItsOwnResultType() {
    // No fitness API is added here, so every call hits the failure path.
    GoogleApiClient bare = new GoogleApiClient();
    bare.connect();
    DataReadResult read = get(new DataApiImpl().readData(bare, new DataReadRequest(STEPS)));
    // Even on failure the result is still a DataReadResult, with i() of 8 and an empty, non-null
    // list. stopSession likewise keeps its own result type.
    assertEquals(8, read.getStatus().i());
    assertEquals(Collections.emptyList(), read.getDataSets());
    assertEquals(8, get(new SessionsApiImpl().stopSession(bare, "run-1")).getStatus().i());
  }

  @Test
  public void dataTypesAreCreatedReadAndFlushed() {
    DataTypeApi types = new DataTypeApiImpl();
    DataTypeResult created = get(types.createDataType(client, new DataTypeCreateRequest("com.example.weight")));
    // The created type compares equal to a DataType built from the same name, and so does a later
    // read of that name.
    assertEquals(new DataType("com.example.weight"), created.getDataType());
    assertEquals(created.getDataType(), get(types.readDataType(client, "com.example.weight")).getDataType());
    // An unregistered name gives a status whose f() is false and a null data type rather than an
    // exception.
    DataTypeResult unknown = get(types.readDataType(client, "com.example.height"));
    assertFalse(unknown.getStatus().f());
    assertNull(unknown.getDataType());
    assertTrue(ok(types.flushDataTypes(client)));
  }

  @Test
  public void subscriptionsBySourceAndTypeAreListedAndRemoved() {
    SubscriptionApi recording = new SubscriptionApiImpl();
    assertTrue(ok(recording.subscribeDataSource(client, PEDOMETER)));
    assertTrue(ok(recording.subscribeDataType(client, HEART)));
    // One subscription by source and one by type makes two entries in the unfiltered list.
    assertEquals(2, get(recording.listSubscriptions(client)).getSubscriptions().size());
    Subscription bySource = get(recording.listSubscriptionsByDataType(client, STEPS)).getSubscriptions().get(0);
    assertEquals(PEDOMETER, bySource.a());

    assertTrue(ok(recording.unsubscribe(client, bySource)));
    // bySource was just removed, so removing it again by its source fails.
    assertFalse(ok(recording.unsubscribeDataSource(client, PEDOMETER)));
    // A freshly built Subscription(null, HEART) removes the type subscription, so matching is by
    // value rather than by the original object. The list then ends empty.
    assertTrue(ok(recording.unsubscribe(client, new Subscription(null, HEART))));
    assertEquals(0, get(recording.listSubscriptions(client)).getSubscriptions().size());
  }

  @Test
  public void sessionsStartStopInsertReadAndRegisterAnIntent() {
    SessionsApi sessions = new SessionsApiImpl();
    // FLAG_IMMUTABLE is passed as a flag to PendingIntent.getBroadcast; the same intent object is
    // used to register and then unregister.
    PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
        new Intent("sessions"), PendingIntent.FLAG_IMMUTABLE);
    assertTrue(ok(sessions.registerForSessions(client, intent)));
    assertTrue(ok(sessions.startSession(client, new Session("run", "run-1", 1000L, 0L))));
    // A second start with the same id, run-1, fails while the first session is still active.
    assertFalse(ok(sessions.startSession(client, new Session("run", "run-1", 2000L, 0L))));

    SessionStopResult stopped = get(sessions.stopSession(client, "run-1"));
    assertEquals(1, stopped.getSessions().size());
    assertFalse(stopped.getSessions().get(0).isActive());
    // A second stop of run-1 finds nothing active and returns an empty list.
    assertEquals(0, get(sessions.stopSession(client, "run-1")).getSessions().size());

    assertTrue(ok(sessions.insertSession(client, new SessionInsertRequest(new Session("walk", "walk-1", 10L, 20L)))));
    // A null session name reads every session: the stopped run plus the inserted walk, two in all.
    assertEquals(2, get(sessions.readSession(client, new SessionReadRequest(null))).getSessions().size());
    assertEquals(stopped.getSessions(), get(sessions.readSession(client, new SessionReadRequest("run-1"))).getSessions());
    assertTrue(ok(sessions.unregisterForSessions(client, intent)));
    // Unregistering an intent that is no longer registered fails.
    assertFalse(ok(sessions.unregisterForSessions(client, intent)));
  }

  @Test
  public void sensorListenersAndIntentsAreRegisteredAndDataSourcesFound() {
    SensorsApi sensors = new SensorsApiImpl();
    SensorListener listener = new SensorListener() {};
    assertTrue(ok(sensors.add(client, new SensorRequest(), listener)));
    // Adding a listener leaves an entry in the shared SensorListenerCallbacks instance, and
    // removing it clears the entry.
    assertNotNull(SensorListenerCallbacks.getInstance().get(listener));
    assertTrue(ok(sensors.remove(client, listener)));
    assertNull(SensorListenerCallbacks.getInstance().get(listener));
    // A second remove of the same listener still succeeds.
    assertTrue(ok(sensors.remove(client, listener)));

    PendingIntent intent = PendingIntent.getBroadcast(RuntimeEnvironment.getApplication(), 0,
        new Intent("sensor"), PendingIntent.FLAG_IMMUTABLE);
    assertTrue(ok(sensors.add(client, new SensorRequest(), intent)));
    assertTrue(ok(sensors.remove(client, intent)));

    assertTrue(ok(new DataApiImpl().insertData(client, new DataSet(PEDOMETER, 1f))));
    // Only PEDOMETER data was inserted into this test's fresh service, so the STEPS search finds
    // that one source and not WATCH.
    assertEquals(asList(PEDOMETER), get(sensors.findDataSources(client, new DataSourcesRequest(STEPS))).getDataSources());
  }

  @Test
  public void aFailedUnregisterKeepsTheListener() {
    SensorsApi sensors = new SensorsApiImpl();
    SensorListener listener = new SensorListener() {};
    assertTrue(ok(sensors.add(client, new SensorRequest(), listener)));
    // The remove goes through a second client with its own service, where the listener was never
    // added. It fails and leaves the entry in the shared SensorListenerCallbacks.
    assertFalse(ok(sensors.remove(connected(new StandInFitnessService()), listener)));
    assertNotNull(SensorListenerCallbacks.getInstance().get(listener));
  }

  @Test
  public void parcelCreatorsWriteAndReadBack() {
    Parcel parcel = Parcel.obtain();
    // Both objects go into one parcel back to back. After a rewind they are read in the same
    // order, so the second reader starts where the first stopped.
    DataSourceCreator.writeDataSource(new ms(3, PEDOMETER), parcel, 0);
    DataTypeListCreator.writeDataTypeList(new mq(1, new ArrayList<>(asList(STEPS, HEART))), parcel, 0);
    parcel.setDataPosition(0);
    ms source = new DataSourceCreator().readFromParcel(parcel);
    mq types = new DataTypeListCreator().readFromParcel(parcel);
    assertEquals(PEDOMETER, source.a());
    // The first constructor arguments, 3 and 1, come back from b(), and the second arguments from
    // a().
    assertEquals(3, source.b());
    assertEquals(asList(STEPS, HEART), types.a());
    assertEquals(1, types.b());
    parcel.recycle();
  }

  @Test
  public void parcelReadersSkipUnknownFieldsAndRejectABrokenObject() {
    Parcel parcel = Parcel.obtain();
    int begin = SafeParcelWriter.beginObjectHeader(parcel);
    // Field 7 is not one the reader maps, so it is skipped. Field 1000's value of 2 comes back
    // from b(), and a() stays null.
    SafeParcelWriter.writeInt(parcel, 7, 42);
    SafeParcelWriter.writeInt(parcel, 1000, 2);
    SafeParcelWriter.finishObjectHeader(parcel, begin);
    parcel.setDataPosition(0);
    ms source = new DataSourceCreator().readFromParcel(parcel);
    assertNull(source.a());
    assertEquals(2, source.b());

    parcel.setDataPosition(0);
    // Overwriting the first int written with 5 makes DataTypeListCreator throw
    // SafeParcelParseException rather than return an object.
    parcel.writeInt(5);
    parcel.setDataPosition(0);
    try {
      new DataTypeListCreator().readFromParcel(parcel);
      fail();
    } catch (SafeParcelParseException expected) {
    }
    parcel.recycle();
  }

  @Test
  public void messagesEncodeAndDecode() throws IOException {
    DataSourcesMessage list = new DataSourcesMessage();
    // The three entries cover a filled value, an empty value and a negative type, so each kind has
    // to round-trip.
    list.dataSources = new DataSourceInfoMessage[] {info("pedometer", "com.example.app", 1), info("watch", "", 0),
        info("scale", "bathroom", -2)};
    // The buffer is sized exactly from getSerializedSize, so writeTo must fill it without
    // overflow.
    byte[] bytes = new byte[list.getSerializedSize()];
    list.writeTo(CodedOutputByteBufferNano.newInstance(bytes));
    DataSourcesMessage read = new DataSourcesMessage().mergeFrom(CodedInputByteBufferNano.newInstance(bytes));
    assertEquals(list, read);
    assertEquals("scale", read.dataSources[2].name);
    assertEquals(-2, read.dataSources[2].type);
  }

  @Test
  public void messagesSkipUnknownFieldsAndWriteThemBack() throws IOException {
    // name "a", then unknown field 4 (varint 300) and field 5 (bytes "xy"), then type 7
    byte[] bytes = {10, 1, 'a', 32, (byte) 0xac, 2, 42, 2, 'x', 'y', 24, 7};
    DataSourceInfoMessage info = new DataSourceInfoMessage().mergeFrom(CodedInputByteBufferNano.newInstance(bytes));
    assertEquals("a", info.name);
    assertEquals(7, info.type);
    byte[] again = new byte[info.getSerializedSize()];
    info.writeTo(CodedOutputByteBufferNano.newInstance(again));
    // On writing, the known fields come first, name (tag 10) then type (tag 24), followed by the
    // unknown fields in the order they were read.
    assertArrayEquals(new byte[] {10, 1, 'a', 24, 7, 32, (byte) 0xac, 2, 42, 2, 'x', 'y'}, again);
    // A message read from the same known fields without the unknown ones does not compare equal,
    // so the kept unknown fields count in equals.
    assertFalse(info.equals(new DataSourceInfoMessage().mergeFrom(CodedInputByteBufferNano.newInstance(new byte[] {10, 1, 'a', 24, 7}))));
  }

  /**
   * Sets the three public fields directly, since the test builds messages without a builder.
   */
  private static DataSourceInfoMessage info(String name, String value, int type) {
    DataSourceInfoMessage info = new DataSourceInfoMessage();
    info.name = name;
    info.value = value;
    info.type = type;
    return info;
  }
}
