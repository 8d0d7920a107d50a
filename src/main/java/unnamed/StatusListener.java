/*
 * A callback interface whose one method takes a Status.
 */
package unnamed;

import com.google.android.gms.common.api.Status;

public interface StatusListener {
    void onStatus(Status status);
}
