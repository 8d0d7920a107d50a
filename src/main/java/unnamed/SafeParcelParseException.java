package unnamed;

import android.os.Parcel;

/**
 * A parcel that does not hold what its reader expects; the message tells where the read stopped.
 */
public class SafeParcelParseException extends RuntimeException {
    public SafeParcelParseException(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
