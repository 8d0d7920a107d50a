package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what aqq writes. A field header is the field id; the field's length follows it.
 */
public final class aqo {
    private aqo() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int b(Parcel parcel) {
        int marker = parcel.readInt();
        if (marker != aqq.OBJECT_HEADER) {
            throw new aqp("Expected object header. Got 0x" + Integer.toHexString(marker), parcel);
        }
        int length = parcel.readInt();
        int begin = parcel.dataPosition();
        int end = begin + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new aqp("Size read is invalid start=" + begin + " end=" + end, parcel);
        }
        return end;
    }

    /** Reads a field header. */
    public static int a(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id held in a header. */
    public static int a(int header) {
        return header & 0xffff;
    }

    /** Reads a nested object; an empty field is null. */
    public static <T> T a(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int begin = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(begin + length);
        return value;
    }

    /** Reads a list written by aqq.c; an empty field is null. */
    public static <T> ArrayList<T> c(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int begin = parcel.dataPosition();
        int count = parcel.readInt();
        ArrayList<T> values = new ArrayList<>(count);
        for (int i = 0; i < count; i++) {
            values.add(parcel.readInt() == 0 ? null : creator.createFromParcel(parcel));
        }
        parcel.setDataPosition(begin + length);
        return values;
    }

    public static int g(Parcel parcel, int header) {
        int length = parcel.readInt();
        if (length != 4) {
            throw new aqp("Expected size 4 got " + length + " (0x" + Integer.toHexString(length) + ")", parcel);
        }
        return parcel.readInt();
    }

    /** Skips a field. */
    public static void b(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }
}
