package unnamed;

import com.google.android.gms.common.api.Status;

/** The outcome of a call: every result carries its status. */
public interface Result {
    Status getStatus();
}
