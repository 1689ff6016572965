package hashing;

/**
 * A message digest fed in pieces: update adds input, digest finishes and returns the hash, reset
 * starts a new message.
 */
public interface Digest {
    void update(byte[] input, int offset, int length);

    byte[] digest();

    void reset();
}
