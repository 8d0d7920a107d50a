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
    public static void writeDataTypeList(mq mqVar, Parcel parcel, int flags) {
        // The int returned here is passed back to aqq.a at the end to close the object.
        int writeObjectHeader = aqq.a(parcel);
        aqq.c(parcel, 1, mqVar.a(), false);
        aqq.a(parcel, 1000, mqVar.b());
        aqq.a(parcel, writeObjectHeader);
    }

    public mq readFromParcel(Parcel parcel) {
        // This is the end position of the object. Fields are read until it is reached.
        int validateObjectHeader = aqo.b(parcel);
        // A field that is absent leaves the version at 0 and the list null.
        int version = 0;
        ArrayList<DataType> listDataType = null;

        while (parcel.dataPosition() < validateObjectHeader) {
            int fieldHeader = aqo.a(parcel);
            switch (aqo.a(fieldHeader)) {
                case 1:
                    listDataType = aqo.c(parcel, fieldHeader, DataType.CREATOR);
                    break;
                case 1000:
                    version = aqo.g(parcel, fieldHeader);
                    break;
                default:
                    // Field ids other than 1 and 1000 are handed to aqo.b so the loop can move
                    // past them.
                    aqo.b(parcel, fieldHeader);
                    break;
            }
        }

        // Stopping anywhere but the end position throws aqp instead of returning a partial object.
        if (parcel.dataPosition() != validateObjectHeader) {
            throw new aqp("Overread allowed size end=" + validateObjectHeader, parcel);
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
