// Stand-in for the fitness service (and the BLE devices in range) that FitnessClient talks to.
package unnamed;

import android.app.PendingIntent;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcelable;
import android.os.RemoteException;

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
import com.google.android.gms.fitness.request.aa;
import com.google.android.gms.fitness.request.ad;
import com.google.android.gms.fitness.request.af;
import com.google.android.gms.fitness.request.ah;
import com.google.android.gms.fitness.request.aj;
import com.google.android.gms.fitness.request.b;
import com.google.android.gms.fitness.request.j;
import com.google.android.gms.fitness.request.m;
import com.google.android.gms.fitness.request.o;
import com.google.android.gms.fitness.request.q;
import com.google.android.gms.fitness.request.u;
import com.google.android.gms.fitness.result.BleDevicesResult;
import com.google.android.gms.fitness.result.DataReadResult;
import com.google.android.gms.fitness.result.DataSourcesResult;
import com.google.android.gms.fitness.result.DataTypeResult;
import com.google.android.gms.fitness.result.ListSubscriptionsResult;
import com.google.android.gms.fitness.result.SessionReadResult;
import com.google.android.gms.fitness.result.SessionStopResult;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Keeps what it is sent in memory and answers every call by a binder transaction on the callback
 * it is handed, with the result parcelled, as a remote service would. A request for something it
 * does not hold is answered with an error status.
 */
public class StandInFitnessService implements FitnessService {
    static final int ERROR = 13;

    private final Map<String, BleDevice> devicesInRange = new HashMap<>();
    private final Set<BleScanCallback> scans = new HashSet<>();
    private final Map<String, BleDevice> claimed = new LinkedHashMap<>();
    private final List<DataSet> dataSets = new ArrayList<>();
    private final Map<String, DataType> dataTypes = new HashMap<>();
    private final Set<Subscription> subscriptions = new LinkedHashSet<>();
    private final Map<Object, SensorRequest> sensorRegistrations = new HashMap<>();
    private final Map<String, Session> sessions = new LinkedHashMap<>();
    private final Set<PendingIntent> sessionIntents = new LinkedHashSet<>();

    /** A BLE device that a scan can see and that can be claimed by its address. */
    public void addDeviceInRange(BleDevice device) {
        devicesInRange.put(device.a(), device);
    }

    private static Status status(boolean ok) {
        return ok ? Status.a : new Status(ERROR);
    }

    /** Transaction 1 on the callback's binder, as the callback's own proxy would send it. */
    private static void answer(IInterface callback, Parcelable result) {
        IBinder binder = callback.asBinder();
        try {
            new CallbackProxy(binder, binder.getInterfaceDescriptor()).send(result);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public void listClaimedBleDevices(BleDevicesCallback callback, String packageName) {
        answer(callback, new BleDevicesResult(new ArrayList<>(claimed.values()), Status.a));
    }

    @Override
    public void startBleScan(StartBleScanRequest request, StatusCallback callback, String packageName) {
        // Only records the scan callback and never reports the devices added with addDeviceInRange
        // to it, unlike a real BLE scan, which reports each device it finds to that callback while
        // the scan runs.
        answer(callback, status(scans.add(request.getCallback())));
    }

    @Override
    public void stopBleScan(ad request, StatusCallback callback, String packageName) {
        answer(callback, status(scans.remove(request.getCallback())));
    }

    @Override
    public void claimBleDevice(b request, StatusCallback callback, String packageName) {
        BleDevice device = request.getDevice() != null ? request.getDevice() : devicesInRange.get(request.getAddress());
        if (device != null) {
            claimed.put(device.a(), device);
        }
        answer(callback, status(device != null));
    }

    @Override
    public void unclaimBleDevice(ah request, StatusCallback callback, String packageName) {
        answer(callback, status(claimed.remove(request.getAddress()) != null));
    }

    @Override
    public void insertData(DataSetInsertRequest request, StatusCallback callback, String packageName) {
        dataSets.add(request.getDataSet());
        answer(callback, Status.a);
    }

    @Override
    public void deleteData(DataDeleteRequest request, StatusCallback callback, String packageName) {
        Iterator<DataSet> it = dataSets.iterator();
        while (it.hasNext()) {
            if (request.getDataTypes().contains(it.next().getDataSource().getDataType())) {
                it.remove();
            }
        }
        answer(callback, Status.a);
    }

    /** Each data set read goes in a batch of its own; every batch tells how many there are. */
    @Override
    public void readData(DataReadRequest request, DataReadCallbackBase callback, String packageName) {
        List<DataSet> found = new ArrayList<>();
        for (DataSet dataSet : dataSets) {
            if (request.getDataTypes().contains(dataSet.getDataSource().getDataType())) {
                found.add(dataSet);
            }
        }
        if (found.isEmpty()) {
            answer(callback, new DataReadResult(found, Status.a, 1));
        }
        for (DataSet dataSet : found) {
            answer(callback, new DataReadResult(Collections.singletonList(dataSet), Status.a, found.size()));
        }
    }

    @Override
    public void flushDataTypes(StatusCallback callback, String packageName) {
        answer(callback, Status.a);
    }

    @Override
    public void createDataType(DataTypeCreateRequest request, DataTypeResultCallbackBase callback, String packageName) {
        DataType type = new DataType(request.getName());
        dataTypes.put(type.getName(), type);
        answer(callback, new DataTypeResult(Status.a, type));
    }

    @Override
    public void readDataType(j request, DataTypeResultCallbackBase callback, String packageName) {
        DataType type = dataTypes.get(request.getName());
        answer(callback, new DataTypeResult(status(type != null), type));
    }

    @Override
    public void listSubscriptions(m request, ListSubscriptionsResultCallbackBase callback, String packageName) {
        List<Subscription> found = new ArrayList<>();
        for (Subscription subscription : subscriptions) {
            DataType type = subscription.b() != null ? subscription.b() : subscription.a().getDataType();
            if (request.getDataType() == null || request.getDataType().equals(type)) {
                found.add(subscription);
            }
        }
        answer(callback, new ListSubscriptionsResult(found, Status.a));
    }

    @Override
    public void subscribe(af request, StatusCallback callback, String packageName) {
        // The subscription is only stored, so no data is ever recorded for it, unlike the real
        // recording service, which collects data for the subscribed type or source in the
        // background.
        subscriptions.add(request.getSubscription());
        answer(callback, Status.a);
    }

    @Override
    public void unsubscribe(aj request, StatusCallback callback, String packageName) {
        answer(callback, status(subscriptions.remove(new Subscription(request.getDataSource(), request.getDataType()))));
    }

    @Override
    public void registerSensor(o request, StatusCallback callback, String packageName) {
        Object target = request.getCallback() != null ? request.getCallback() : request.getIntent();
        // The registration is only stored, so no data points ever reach the listener or pending
        // intent, unlike the real sensors service, which delivers readings while the registration
        // lasts.
        sensorRegistrations.put(target, request.getSensorRequest());
        answer(callback, Status.a);
    }

    @Override
    public void unregisterSensor(q request, StatusCallback callback, String packageName) {
        Object target = request.getCallback() != null ? request.getCallback() : request.getIntent();
        answer(callback, status(sensorRegistrations.remove(target) != null));
    }

    /** The sources of the data held and of the subscriptions, as CallerPackage lets the caller see them. */
    @Override
    public void findDataSources(DataSourcesRequest request, DataSourcesCallbackBase callback, String packageName) {
        Set<DataSource> sources = new LinkedHashSet<>();
        for (DataSet dataSet : dataSets) {
            sources.add(dataSet.getDataSource());
        }
        for (Subscription subscription : subscriptions) {
            if (subscription.a() != null) {
                sources.add(subscription.a());
            }
        }
        List<DataSource> found = new ArrayList<>();
        for (DataSource source : sources) {
            if (request.getDataTypes().contains(source.getDataType())) {
                found.add(CallerPackage.sanitizeDataSource(source));
            }
        }
        answer(callback, new DataSourcesResult(found, Status.a));
    }

    @Override
    public void startSession(SessionStartRequest request, StatusCallback callback, String packageName) {
        Session session = request.getSession();
        Session running = sessions.get(session.getIdentifier());
        boolean ok = running == null || !running.isActive();
        if (ok) {
            sessions.put(session.getIdentifier(), session);
            tellSessionIntents();
        }
        answer(callback, status(ok));
    }

    @Override
    public void insertSession(SessionInsertRequest request, StatusCallback callback, String packageName) {
        Session session = request.getSession();
        sessions.put(session.getIdentifier(), session);
        answer(callback, Status.a);
    }

    @Override
    public void registerForSessions(u request, StatusCallback callback, String packageName) {
        sessionIntents.add(request.getIntent());
        answer(callback, Status.a);
    }

    @Override
    public void unregisterForSessions(aa request, StatusCallback callback, String packageName) {
        answer(callback, status(sessionIntents.remove(request.getIntent())));
    }

    @Override
    public void readSession(SessionReadRequest request, SessionReadCallbackBase callback, String packageName) {
        List<Session> found = new ArrayList<>();
        for (Session session : sessions.values()) {
            if (request.getIdentifier() == null || request.getIdentifier().equals(session.getIdentifier())) {
                found.add(session);
            }
        }
        answer(callback, new SessionReadResult(found, Status.a));
    }

    /** Ends the active sessions with the name or identifier given, now. */
    @Override
    public void stopSession(SessionStopRequest request, SessionStopCallback callback, String packageName) {
        List<Session> stopped = new ArrayList<>();
        for (Session session : new ArrayList<>(sessions.values())) {
            if (session.isActive()
                    && (request.getIdentifier() == null || request.getIdentifier().equals(session.getIdentifier()))
                    && (request.getName() == null || request.getName().equals(session.getName()))) {
                Session ended = new Session(session.getName(), session.getIdentifier(), session.getStartTime(),
                        System.currentTimeMillis());
                sessions.put(ended.getIdentifier(), ended);
                stopped.add(ended);
            }
        }
        if (!stopped.isEmpty()) {
            tellSessionIntents();
        }
        answer(callback, new SessionStopResult(stopped, Status.a));
    }

    private void tellSessionIntents() {
        for (PendingIntent intent : sessionIntents) {
            try {
                intent.send();
            } catch (PendingIntent.CanceledException e) {
                // A canceled intent is no longer told.
            }
        }
    }
}
