package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataType;
import com.google.android.gms.internal.mq;

import java.util.ArrayList;

/**
 * Creator for mq. Field 1 holds a list of DataType and field 1000 holds the version.
 */
public class DataTypeListCreator implements Parcelable.Creator {
    public static void writeDataTypeList(mq dataTypeList, Parcel parcel, int flags) {
        // The int returned here is passed back to finishObjectHeader at the end to close the object.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeTypedList(parcel, 1, dataTypeList.a(), false);
        SafeParcelWriter.writeInt(parcel, 1000, dataTypeList.b());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public mq readFromParcel(Parcel parcel) {
        // This is the end position of the object. Fields are read until it is reached.
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // A field that is absent leaves the version at 0 and the list null.
        int version = 0;
        ArrayList<DataType> listDataType = null;

        while (parcel.dataPosition() < end) {
            int fieldHeader = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(fieldHeader)) {
                case 1:
                    listDataType = SafeParcelReader.createTypedList(parcel, fieldHeader, DataType.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, fieldHeader);
                    break;
                default:
                    // Field ids other than 1 and 1000 are handed to SafeParcelReader.skipUnknownField so the loop can move
                    // past them.
                    SafeParcelReader.skipUnknownField(parcel, fieldHeader);
                    break;
            }
        }

        // Stopping anywhere but the end position throws SafeParcelParseException instead of
        // returning a partial object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new mq(version, listDataType);
        }
    }

    public mq[] createArray(int size) {
        return new mq[size];
    }

    @Override
    public Object[] newArray(int size) {
        return this.createArray(size);
    }

    @Override
    public Object createFromParcel(Parcel parcel) {
        return this.readFromParcel(parcel);
    }
}
