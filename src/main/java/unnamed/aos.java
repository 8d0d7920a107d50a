package unnamed;

import com.google.android.gms.common.api.Status;

/** A result whose status is read through a(). */
public interface aos extends Result {
    Status a();

    @Override
    default Status getStatus() {
        return a();
    }
}
