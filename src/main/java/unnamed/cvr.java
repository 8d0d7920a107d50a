package unnamed;

import java.nio.charset.StandardCharsets;

/**
 * Writes a message into a byte array sized from the message's e().
 */
public final class cvr {
    private final byte[] buffer;
    private int position;

    public cvr(byte[] buffer) {
        this.buffer = buffer;
    }

    public void a(int field, String value) {
        byte[] bytes = value.getBytes(StandardCharsets.UTF_8);
        writeVarint(field << 3 | 2);
        writeVarint(bytes.length);
        a(bytes);
    }

    public void a(int field, int value) {
        writeVarint(field << 3);
        writeVarint(value);
    }

    public void a(int field, cvz message) {
        writeVarint(field << 3 | 2);
        writeVarint(message.e());
        message.a(this);
    }

    /** Writes bytes as they are. */
    void a(byte[] bytes) {
        if (bytes.length > buffer.length - position) {
            throw new IllegalStateException("Out of space: position " + position + ", limit " + buffer.length);
        }
        System.arraycopy(bytes, 0, buffer, position, bytes.length);
        position += bytes.length;
    }

    public static int b(int field, String value) {
        int length = value.getBytes(StandardCharsets.UTF_8).length;
        return varintSize(field << 3) + varintSize(length) + length;
    }

    public static int c(int field, int value) {
        return varintSize(field << 3) + varintSize(value);
    }

    public static int c(int field, cvz message) {
        int size = message.e();
        return varintSize(field << 3) + varintSize(size) + size;
    }

    /** A negative int is written as ten bytes, sign-extended. */
    private void writeVarint(int value) {
        long rest = value;
        byte[] bytes = new byte[varintSize(value)];
        for (int i = 0; i < bytes.length; i++) {
            bytes[i] = (byte) ((rest & 0x7f) | (i < bytes.length - 1 ? 0x80 : 0));
            rest >>>= 7;
        }
        a(bytes);
    }

    private static int varintSize(int value) {
        if (value < 0) {
            return 10;
        }
        int size = 1;
        while ((value >>>= 7) != 0) {
            size++;
        }
        return size;
    }
}
