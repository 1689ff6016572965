package hashing;

import crypto.digest.b;

/**
 * The SHA-1 digest the login challenge hashes with (the app's SHA-1 of crypto.digest).
 */
public class DigestImpl implements Digest {
    private final b sha1 = new b();

    @Override
    public void update(byte[] input, int offset, int length) {
        sha1.g(input, offset, length);
    }

    /** Finishes the message and returns its 20-byte hash; the digest then starts over. */
    @Override
    public byte[] digest() {
        byte[] out = new byte[sha1.o()];
        sha1.n(out, 0);
        return out;
    }

    @Override
    public void reset() {
        sha1.reset();
    }
}
