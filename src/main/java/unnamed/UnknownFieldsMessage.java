package unnamed;

import com.google.protobuf.nano.ExtendableMessageNano;

/**
 * A message that keeps the fields it does not know, and counts them in its equality and hash.
 */
public abstract class UnknownFieldsMessage<M extends UnknownFieldsMessage<M>> extends ExtendableMessageNano<M> {
    /** Whether both messages kept the same unknown fields; none and an empty set are alike. */
    protected boolean unknownFieldsEqual(M other) {
        if (unknownFieldData == null || unknownFieldData.isEmpty()) {
            return other.unknownFieldData == null || other.unknownFieldData.isEmpty();
        }
        return unknownFieldData.equals(other.unknownFieldData);
    }

    /** The hash of the unknown fields; 0 when there are none. */
    protected int unknownFieldsHashCode() {
        return unknownFieldData == null || unknownFieldData.isEmpty() ? 0 : unknownFieldData.hashCode();
    }
}
