/*
 * Writes and reads ms values in the safe-parcel layout. writeDataSource emits a header, field 1
 * holding source.a() as a Parcelable and field 1000 holding source.b(), then closes the header.
 * readFromParcel walks the fields by id up to the end position and builds an ms from what it
 * found. Both sides must keep the same field ids, and the Parcelable.Creator methods only
 * delegate.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.fitness.data.DataSource;
import com.google.android.gms.internal.ms;

public class DataSourceCreator implements Parcelable.Creator {
    public static void writeDataSource(ms source, Parcel parcel, int flags) {
        // The returned position goes back to finishObjectHeader so the object's length can be
        // filled in after both fields are written.
        int header = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeParcelable(parcel, 1, source.a(), flags, false);
        SafeParcelWriter.writeInt(parcel, 1000, source.b());
        SafeParcelWriter.finishObjectHeader(parcel, header);
    }

    public ms readFromParcel(Parcel parcel) {
        int end = SafeParcelReader.validateObjectHeader(parcel);
        // These are the defaults for absent fields: a parcel without field 1 yields a null
        // DataSource, and one without field 1000 yields version 0.
        int version = 0;
        DataSource dataSource = null;
        while (parcel.dataPosition() < end) {
            int header = SafeParcelReader.readHeader(parcel);
            switch (SafeParcelReader.getFieldId(header)) {
                case 1:
                    dataSource = SafeParcelReader.createParcelable(parcel, header, DataSource.CREATOR);
                    break;
                case 1000:
                    version = SafeParcelReader.readInt(parcel, header);
                    break;
                default:
                    // Other field ids go to SafeParcelReader.skipUnknownField, so they do not stop the
                    // loop.
                    SafeParcelReader.skipUnknownField(parcel, header);
                    break;
            }
        }
        // Stopping anywhere but the end position throws SafeParcelParseException instead of
        // returning a partial object.
        if (parcel.dataPosition() != end) {
            throw new SafeParcelParseException("Overread allowed size end=" + end, parcel);
        } else {
            return new ms(version, dataSource);
        }
    }

    public ms[] createArray(int arrayLength) {
        // Returns an array of the requested length whose elements are all null.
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
