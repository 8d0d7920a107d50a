package unnamed;

import com.google.protobuf.nano.CodedInputByteBufferNano;
import com.google.protobuf.nano.CodedOutputByteBufferNano;
import com.google.protobuf.nano.InternalNano;

import java.io.IOException;

public final class DataSourceInfoMessage extends UnknownFieldsMessage<DataSourceInfoMessage> {
    /**
     * This is lazily created with double-checked locking on InternalNano.LAZY_INIT_LOCK, which is
     * why the field is volatile. All callers share one zero-length array.
     */
    private static volatile DataSourceInfoMessage[] emptyArray;
    public String name;
    public String value;
    public int type;

    public DataSourceInfoMessage() {
        clear();
    }

    public static DataSourceInfoMessage[] getEmptyArray() {
        if (emptyArray == null) {
            synchronized (InternalNano.LAZY_INIT_LOCK) {
                if (emptyArray == null) {
                    emptyArray = new DataSourceInfoMessage[0];
                }
            }
        }
        return emptyArray;
    }

    @Override
    public DataSourceInfoMessage mergeFrom(CodedInputByteBufferNano input) throws IOException {
        while (true) {
            int tag = input.readTag();
            switch (tag) {
                case 0:
                    return this;
                // Tag 10 is field 1 and tag 18 is field 2, both length-delimited: 2 << 3 | 2 = 18.
                case 10:
                    name = input.readString();
                    break;
                case 18:
                    value = input.readString();
                    break;
                // Tag 24 is field 3 as a varint: 3 << 3 | 0 = 24.
                case 24:
                    type = input.readInt32();
                    break;
                default: {
                    // Unknown tags go to storeUnknownField(input, tag). If it returns false, parsing
                    // stops.
                    if (!storeUnknownField(input, tag)) {
                        return this;
                    }
                }
            }
        }
    }

    @Override
    public void writeTo(CodedOutputByteBufferNano output) throws IOException {
        // Fields still at their cleared values are not written, so a cleared message writes only
        // what super.writeTo adds.
        if (!name.equals("")) {
            output.writeString(1, name);
        }
        if (!value.equals("")) {
            output.writeString(2, value);
        }
        if (type != 0) {
            output.writeInt32(3, type);
        }
        super.writeTo(output);
    }

    @Override
    protected int computeSerializedSize() {
        int size = super.computeSerializedSize();
        // Each check here must mirror writeTo(output), or the computed size will not match the bytes
        // written.
        if (!name.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(1, name);
        }
        if (!value.equals("")) {
            size += CodedOutputByteBufferNano.computeStringSize(2, value);
        }
        if (type != 0) {
            size += CodedOutputByteBufferNano.computeInt32Size(3, type);
        }
        return size;
    }

    /**
     * This sets the cleared values that writeTo(output) and computeSerializedSize() skip.
     */
    public DataSourceInfoMessage clear() {
        name = "";
        value = "";
        type = 0;
        unknownFieldData = null;
        cachedSize = -1;
        return this;
    }

    @Override
    public boolean equals(Object o) {
        if (o == this) {
            return true;
        }
        if (!(o instanceof DataSourceInfoMessage)) {
            return false;
        }
        DataSourceInfoMessage other = (DataSourceInfoMessage) o;
        // A null name or value equals only null on the other side.
        if (name == null) {
            if (other.name != null) {
                return false;
            }
        } else if (!name.equals(other.name)) {
            return false;
        }
        if (value == null) {
            if (other.value != null) {
                return false;
            }
        } else if (!value.equals(other.value)) {
            return false;
        }
        if (type != other.type) {
            return false;
        }
        return unknownFieldsEqual(other);
    }

    @Override
    public int hashCode() {
        int hash = 17;
        hash = (hash * 31) + ((name == null) ? 0 : name.hashCode());
        hash = (hash * 31) + ((value == null) ? 0 : value.hashCode());
        // Type is added directly, and then unknownFieldsHashCode() from the base is mixed in.
        hash = (hash * 31) + type;
        return (hash * 31) + unknownFieldsHashCode();
    }
}
