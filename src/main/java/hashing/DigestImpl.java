package hashing;

import org.bouncycastle.crypto.digests.SHA1Digest;

/**
 * The SHA-1 digest the login challenge hashes with (BouncyCastle's SHA1Digest).
 */
public class DigestImpl implements Digest {
    private final SHA1Digest sha1 = new SHA1Digest();

    @Override
    public void update(byte[] input, int offset, int length) {
        sha1.update(input, offset, length);
    }

    /** Finishes the message and returns its 20-byte hash; the digest then starts over. */
    @Override
    public byte[] digest() {
        byte[] out = new byte[sha1.getDigestSize()];
        sha1.doFinal(out, 0);
        return out;
    }

    @Override
    public void reset() {
        sha1.reset();
    }
}
