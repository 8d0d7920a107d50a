package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

/**
 * Reads what SafeParcelWriter writes. A field header is the field id; the field's length follows it.
 */
public final class SafeParcelReader {
    private SafeParcelReader() {
    }

    /** Reads the object header and returns the position where the object ends. */
    public static int validateObjectHeader(Parcel parcel) {
        int marker = parcel.readInt();
        if (marker != SafeParcelWriter.OBJECT_HEADER) {
            throw new SafeParcelParseException("Expected object header. Got 0x" + Integer.toHexString(marker), parcel);
        }
        int length = parcel.readInt();
        int begin = parcel.dataPosition();
        int end = begin + length;
        if (length < 0 || end > parcel.dataSize()) {
            throw new SafeParcelParseException("Size read is invalid start=" + begin + " end=" + end, parcel);
        }
        return end;
    }

    /** Reads a field header. */
    public static int readHeader(Parcel parcel) {
        return parcel.readInt();
    }

    /** The field id held in a header. */
    public static int getFieldId(int header) {
        return header & 0xffff;
    }

    /** Reads a nested object; an empty field is null. */
    public static <T> T createParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        int length = parcel.readInt();
        if (length == 0) {
            return null;
        }
        int begin = parcel.dataPosition();
        T value = creator.createFromParcel(parcel);
        parcel.setDataPosition(begin + length);
        return value;
    }

    /** Reads a list written by SafeParcelWriter.writeTypedList; an empty field is null. */
    public static <T> ArrayList<T> createTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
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

    public static int readInt(Parcel parcel, int header) {
        int length = parcel.readInt();
        if (length != 4) {
            throw new SafeParcelParseException("Expected size 4 got " + length + " (0x" + Integer.toHexString(length) + ")", parcel);
        }
        return parcel.readInt();
    }

    /** Skips a field. */
    public static void skipUnknownField(Parcel parcel, int header) {
        int length = parcel.readInt();
        parcel.setDataPosition(parcel.dataPosition() + length);
    }
}
