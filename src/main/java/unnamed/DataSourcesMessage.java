/*
 * Nano-protobuf message holding one repeated field of DataSourceInfoMessage entries, with unknown
 * fields kept by the UnknownFieldsMessage base. clear resets the field to a shared empty array,
 * and mergeFrom appends entries read from the input. writeTo and computeSerializedSize walk the
 * same array with the same null checks, so the declared size matches the bytes written. equals and
 * hashCode cover the entries and the stored unknown fields.
 */
package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;
import com.google.protobuf.nano.WireFormatNano;

import java.io.IOException;

public final class DataSourcesMessage extends UnknownFieldsMessage<DataSourcesMessage> {
    /**
     * This is public and may be set to null, so every method below checks for null before using
     * it.
     */
    public DataSourceInfoMessage[] dataSources;

    public DataSourcesMessage() {
        clear();
    }

    public DataSourcesMessage clear() {
        // The shared array has length zero, so reusing it across instances puts no entries in
        // common.
        dataSources = DataSourceInfoMessage.getEmptyArray();
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public DataSourcesMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        int arrayLength;
        int i;
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                // A tag of 0 marks the end of the input, at which point the merged message is
                // returned.
                case 0:
                    return this;
                // Tag 10 is field 1 with wire type 2, length-delimited: (1 << 3) | 2 = 10.
                case 10: {
                    // Grow the array by the run of consecutive entries with this tag.
                    arrayLength = WireFormatNano.getRepeatedFieldArrayLength(input, 10);
                    // This starts as the current length. For example, with 2
                    // existing entries and a run of 3, the array holds 5, and the loop fills
                    // indexes 2 and 3.
                    i = ((dataSources == null) ? 0 : dataSources.length);
                    DataSourceInfoMessage[] newArray = new DataSourceInfoMessage[arrayLength + i];
                    if (i != 0) {
                        System.arraycopy(dataSources, 0, newArray, 0, i);
                    }
                    // Each pass reads one entry and then consumes the next tag, which
                    // getRepeatedFieldArrayLength already counted as this field. The last entry is
                    // read after the loop without taking a tag, so the outer readTag sees whatever
                    // field follows the run.
                    for (; i < newArray.length - 1; ++i) {
                        newArray[i] = new DataSourceInfoMessage();
                        input.readMessage(newArray[i]);
                        input.readTag();
                    }
                    newArray[i] = new DataSourceInfoMessage();
                    input.readMessage(newArray[i]);
                    // The field is replaced only after every entry is read, so a readMessage that
                    // throws leaves the previous array in place.
                    dataSources = newArray;
                    break;
                }
                default: {
                    // Unknown tags are handed to storeUnknownField(input, tag). If it returns false,
                    // parsing stops.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // A null or empty array writes nothing for field 1.
        if ((dataSources != null) && (dataSources.length > 0)) {
            for (int i = 0; i < dataSources.length; ++i) {
                DataSourceInfoMessage element = dataSources[i];
                // Null entries are skipped here and in computeSerializedSize(), so the two stay
                // consistent.
                if (element != null) {
                    output.writeMessage(1, element);
                }
            }
        }
        // Unknown fields stored by the base are written after the known ones.
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        if ((dataSources != null) && (dataSources.length > 0)) {
            for (int i = 0; i < dataSources.length; ++i) {
                DataSourceInfoMessage element = dataSources[i];
                if (element != null) {
                    // The size must match exactly what writeTo(output) writes.
                    size += CodedOutputByteBufferNano.computeMessageSize(1, element);
                }
            }
        }
        return size;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataSourcesMessage)) {
            return false;
        }
        DataSourcesMessage other = (DataSourcesMessage) o;
        // InternalNano.equals compares the arrays element by element, not by reference.
        if (!InternalNano.equals(dataSources, other.dataSources)) {
            return false;
        }
        return unknownFieldsEqual(other);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        // The array hash is mixed in first and the unknown-field hash last, each step multiplying
        // by 31.
        hash = (hash * 31) + InternalNano.hashCode(dataSources);
        return (hash * 31) + unknownFieldsHashCode();
    }
}
