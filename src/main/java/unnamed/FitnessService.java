/*
 * Each call pairs a request with the callback that receives its answer. Most calls answer through
 * a StatusCallback, while reads use typed callbacks such as DataReadCallbackBase,
 * DataTypeResultCallbackBase and DataSourcesCallbackBase, which forward to onResult. FitnessClient
 * holds the service together with the context whose package name fills the last argument. Every
 * call returns void, so nothing comes back from the call itself.
 */
package unnamed;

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

/**
 * The fitness service a FitnessClient talks to. Each call answers through the binder callback it
 * is handed; the last argument is the calling app's package.
 */
public interface FitnessService {
    /**
     * Takes no request object, only the callback and the package.
     */
    void listClaimedBleDevices(BleDevicesCallback callback, String packageName);

    void stopBleScan(ad request, StatusCallback callback, String packageName);

    void claimBleDevice(b request, StatusCallback callback, String packageName);

    void startBleScan(StartBleScanRequest request, StatusCallback callback, String packageName);

    void unclaimBleDevice(ah request, StatusCallback callback, String packageName);

    /**
     * The request comes from DataSetInsertRequestBuilder, which wraps the DataSet that
     * DataApi.insertData is given.
     */
    void insertData(DataSetInsertRequest request, StatusCallback callback, String packageName);

    void deleteData(DataDeleteRequest request, StatusCallback callback, String packageName);

    /**
     * Answers a DataReadResult into the DataReadCallbackBase's onResult.
     */
    void readData(DataReadRequest request, DataReadCallbackBase callback, String packageName);

    /**
     * Like listClaimedBleDevices, it takes no request; the answer is a status only.
     */
    void flushDataTypes(StatusCallback callback, String packageName);

    /**
     * createDataType and readDataType share one callback type, so both answer a DataTypeResult.
     */
    void createDataType(DataTypeCreateRequest request, DataTypeResultCallbackBase callback, String packageName);

    void readDataType(j request, DataTypeResultCallbackBase callback, String packageName);

    /**
     * ListSubscriptionsRequestBuilder builds the m argument from an optional DataType.
     */
    void listSubscriptions(m request, ListSubscriptionsResultCallbackBase callback, String packageName);

    void subscribe(af request, StatusCallback callback, String packageName);

    void unsubscribe(aj request, StatusCallback callback, String packageName);

    /** Registers for sensor data. */
    void registerSensor(o request, StatusCallback callback, String packageName);

    /** Unregisters from sensor data. */
    void unregisterSensor(q request, StatusCallback callback, String packageName);

    /**
     * Answers through DataSourcesCallbackBase, which forwards a DataSourcesResult to onResult.
     */
    void findDataSources(DataSourcesRequest request, DataSourcesCallbackBase callback, String packageName);

    /**
     * Takes a SessionStartRequest and answers a bare status, while stopSession has its own
     * SessionStopCallback.
     */
    void startSession(SessionStartRequest request, StatusCallback callback, String packageName);

    void insertSession(SessionInsertRequest request, StatusCallback callback, String packageName);

    /** Registers an intent for session start and end. */
    void registerForSessions(u request, StatusCallback callback, String packageName);

    /** Unregisters the intent. */
    void unregisterForSessions(aa request, StatusCallback callback, String packageName);

    /**
     * readSession and stopSession answer through their own callback types rather than
     * StatusCallback.
     */
    void readSession(SessionReadRequest request, SessionReadCallbackBase callback, String packageName);

    void stopSession(SessionStopRequest request, SessionStopCallback callback, String packageName);
}
