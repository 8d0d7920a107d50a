package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Writes an object as numbered fields: the object starts with a marker and its length, and each
 * field with its id and its length, so a reader can skip fields it does not know.
 */
public final class SafeParcelWriter {
    static final int OBJECT_HEADER = 0x4f424a31;

    private SafeParcelWriter() {
    }

    /** Begins an object; the returned position is handed back to finishObjectHeader to close it. */
    public static int beginObjectHeader(Parcel parcel) {
        parcel.writeInt(OBJECT_HEADER);
        return beginLength(parcel);
    }

    /** Closes the object begun at the given position. */
    public static void finishObjectHeader(Parcel parcel, int begin) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(begin - 4);
        parcel.writeInt(end - begin);
        parcel.setDataPosition(end);
    }

    public static void writeInt(Parcel parcel, int id, int value) {
        parcel.writeInt(id);
        parcel.writeInt(4);
        parcel.writeInt(value);
    }

    /** A null value is written as an empty field when writeNull is set, else left out. */
    public static void writeParcelable(Parcel parcel, int id, Parcelable value, int flags, boolean writeNull) {
        if (value == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        parcel.writeInt(id);
        int begin = beginLength(parcel);
        value.writeToParcel(parcel, flags);
        finishObjectHeader(parcel, begin);
    }

    /** Writes the count, then each element after a flag that tells null (0) from present (1). */
    public static <T extends Parcelable> void writeTypedList(Parcel parcel, int id, List<T> values, boolean writeNull) {
        if (values == null) {
            writeNullField(parcel, id, writeNull);
            return;
        }
        parcel.writeInt(id);
        int begin = beginLength(parcel);
        parcel.writeInt(values.size());
        for (T value : values) {
            if (value == null) {
                parcel.writeInt(0);
            } else {
                parcel.writeInt(1);
                value.writeToParcel(parcel, 0);
            }
        }
        finishObjectHeader(parcel, begin);
    }

    private static void writeNullField(Parcel parcel, int id, boolean writeNull) {
        if (writeNull) {
            parcel.writeInt(id);
            parcel.writeInt(0);
        }
    }

    private static int beginLength(Parcel parcel) {
        parcel.writeInt(0);
        return parcel.dataPosition();
    }
}
