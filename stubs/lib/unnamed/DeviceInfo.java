// Stand-in for the push service's device registration: register() gives the device a new id that
// is kept on the device; nothing is sent anywhere and no push arrives.
package unnamed;

import android.Manifest;
import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;

import java.util.UUID;

public final class DeviceInfo {
    private static final String PREFS = "push_registration";

    private DeviceInfo() {
    }

    private static SharedPreferences prefs(Context context) {
        return context.getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }

    /** Every device can use the stand-in. */
    public static void checkDevice(Context context) {
    }

    /** Registration needs the network, so the app must hold the internet permission. */
    public static void checkManifest(Context context) {
        if (context.checkCallingOrSelfPermission(Manifest.permission.INTERNET) != PackageManager.PERMISSION_GRANTED) {
            throw new IllegalStateException("Application does not declare " + Manifest.permission.INTERNET);
        }
    }

    /** The id given by register, "" until the device is registered. */
    public static String getRegistrationId(Context context) {
        return prefs(context).getString("registration_id", "");
    }

    public static void register(Context context, String[] senderIds) {
        prefs(context).edit().putString("registration_id", UUID.randomUUID().toString()).apply();
    }

    /** This device's id, made on first use and kept. */
    public static String getId(Context context) {
        String id = prefs(context).getString("device_id", "");
        if (id.isEmpty()) {
            id = UUID.randomUUID().toString();
            prefs(context).edit().putString("device_id", id).apply();
        }
        return id;
    }
}
