package unnamed;

/**
 * One step over a CipherState; the implementers work on the state they were built with.
 */
interface Permutation {
    void permute(byte[] input, byte[] output);
}
