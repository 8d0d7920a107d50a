/*
 * Reads the input in 4-byte little-endian blocks, mixes in the 1 to 3 tail bytes, then the length,
 * then scrambles the bits. offset plus length must lie within data.
 */
package unnamed;

/**
 * A 32-bit hash of bytes (MurmurHash3, x86 32-bit variant).
 */
final class ByteHasher {
    private ByteHasher() {
    }

    static int hash(byte[] data, int offset, int length, int seed) {
        int h = seed;
        // length rounded down to a multiple of 4: length 7 gives one block and 3 tail bytes.
        int end = offset + (length & ~3);
        for (int i = offset; i < end; i += 4) {
            // The top byte needs no mask, since shifting by 24 drops its sign bits.
            int k = (data[i] & 0xff) | (data[i + 1] & 0xff) << 8 | (data[i + 2] & 0xff) << 16 | data[i + 3] << 24;
            h ^= mix(k);
            h = Integer.rotateLeft(h, 13) * 5 + 0xe6546b64;
        }
        int k = 0;
        // The cases fall through on purpose, so 3 tail bytes fill all three lower bytes of k.
        switch (length & 3) {
            case 3:
                k = (data[end + 2] & 0xff) << 16;
            case 2:
                k |= (data[end + 1] & 0xff) << 8;
            case 1:
                k |= data[end] & 0xff;
                h ^= mix(k);
            default:
                break;
        }
        // Mixing in the length keeps inputs that differ only by trailing zero bytes apart.
        h ^= length;
        h ^= h >>> 16;
        h *= 0x85ebca6b;
        h ^= h >>> 13;
        h *= 0xc2b2ae35;
        h ^= h >>> 16;
        return h;
    }

    private static int mix(int k) {
        k *= 0xcc9e2d51;
        k = Integer.rotateLeft(k, 15);
        return k * 0x1b873593;
    }
}
