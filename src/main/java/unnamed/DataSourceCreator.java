package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.internal.ms;

/**
 * Creator for ms. Field 1 holds a DataSource and field 1000 holds the version.
 */
public class DataSourceCreator implements Parcelable.Creator {
    public static void writeDataSource(ms source, Parcel parcel, int flags) {
        int header = aqq.a(parcel);
        // The caller's flags are passed on to the nested DataSource write.
        aqq.a(parcel, 1, source.a(), flags, false);
        aqq.a(parcel, 1000, source.b());
        aqq.a(parcel, header);
    }

    public ms readFromParcel(Parcel parcel) {
        // This is the end position of the object. Fields are read until it is reached.
        int dataOffset = aqo.b(parcel);
        int version = 0;
        // A field that is absent leaves the source null and the version 0.
        DataSource dataSource = null;
        while (parcel.dataPosition() < dataOffset) {
            int p = aqo.a(parcel);
            switch (aqo.a(p)) {
                case 1:
                    dataSource = aqo.a(parcel, p, DataSource.CREATOR);
                    break;
                case 1000:
                    version = aqo.g(parcel, p);
                    break;
                default:
                    // Other field ids go to aqo.b, so they do not stop the loop.
                    aqo.b(parcel, p);
                    break;
            }
        }
        // Stopping anywhere but the end position throws aqp instead of returning a partial object.
        if (parcel.dataPosition() != dataOffset) {
            throw new aqp("Overread allowed size end=" + dataOffset, parcel);
        } else {
            return new ms(version, dataSource);
        }
    }

    public ms[] createArray(int arrayLength) {
        return new ms[arrayLength];
    }

    @Override
    public Object[] newArray(int arrayLength) {
        return this.createArray(arrayLength);
    }

    @Override
    public Object createFromParcel(Parcel source) {
        return this.readFromParcel(source);
    }
}
