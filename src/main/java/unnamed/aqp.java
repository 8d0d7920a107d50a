package unnamed;

import android.os.Parcel;

/**
 * A parcel that does not hold what its reader expects; the message tells where the read stopped.
 */
public class aqp extends RuntimeException {
    public aqp(String message, Parcel parcel) {
        super(message + " Parcel: pos=" + parcel.dataPosition() + " size=" + parcel.dataSize());
    }
}
