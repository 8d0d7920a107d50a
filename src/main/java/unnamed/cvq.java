package unnamed;

import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * Reads a message from bytes. A malformed input throws IllegalArgumentException.
 */
public final class cvq {
    private final byte[] buffer;
    private int position;
    private int limit;
    /** Where the last tag read began. */
    private int tagStart;

    public cvq(byte[] buffer) {
        this.buffer = buffer;
        this.limit = buffer.length;
    }

    /** Reads a tag; 0 at the end of the input or of the nested message being read. */
    public int a() {
        tagStart = position;
        if (position == limit) {
            return 0;
        }
        int tag = readVarint32();
        if ((tag >>> 3) == 0) {
            throw new IllegalArgumentException("Protocol message contained an invalid tag (zero).");
        }
        return tag;
    }

    /** A length-delimited UTF-8 string. */
    public String h() {
        int length = readLength();
        String value = new String(buffer, position, length, StandardCharsets.UTF_8);
        position += length;
        return value;
    }

    /** An int32 varint. */
    public int f() {
        return readVarint32();
    }

    /** Reads a length-prefixed nested message into the given one. */
    public void a(cvz message) {
        int length = readLength();
        int outerLimit = limit;
        limit = position + length;
        message.b(this);
        if (position != limit) {
            throw new IllegalArgumentException("Nested message did not end at its length.");
        }
        limit = outerLimit;
    }

    /** Skips the value of a field whose tag was just read; false for an end-group tag. */
    public boolean b(int tag) {
        switch (tag & 7) {
            case 0:
                readVarint64();
                return true;
            case 1:
                skip(8);
                return true;
            case 2:
                skip(readLength());
                return true;
            case 3:
                int next;
                do {
                    next = a();
                } while (next != 0 && b(next));
                if (next != ((tag >>> 3) << 3 | 4)) {
                    throw new IllegalArgumentException("Protocol message end-group tag did not match expected tag.");
                }
                return true;
            case 4:
                return false;
            case 5:
                skip(4);
                return true;
            default:
                throw new IllegalArgumentException("Protocol message tag had invalid wire type.");
        }
    }

    /** Where the last tag read began. */
    int c() {
        return tagStart;
    }

    /** The read position. */
    int d() {
        return position;
    }

    /** Moves the read position back to one taken from d(). */
    void e(int newPosition) {
        position = newPosition;
    }

    /** A copy of the bytes between two positions. */
    byte[] a(int from, int to) {
        return Arrays.copyOfRange(buffer, from, to);
    }

    private int readLength() {
        int length = readVarint32();
        if (length < 0 || length > limit - position) {
            throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        return length;
    }

    private void skip(int count) {
        if (count > limit - position) {
            throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
        }
        position += count;
    }

    private int readVarint32() {
        return (int) readVarint64();
    }

    private long readVarint64() {
        long value = 0;
        for (int shift = 0; shift < 64; shift += 7) {
            if (position == limit) {
                throw new IllegalArgumentException("While parsing a protocol message, the input ended unexpectedly in the middle of a field.");
            }
            byte b = buffer[position++];
            value |= (long) (b & 0x7f) << shift;
            if ((b & 0x80) == 0) {
                return value;
            }
        }
        throw new IllegalArgumentException("CodedInputStream encountered a malformed varint.");
    }
}
