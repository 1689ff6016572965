package crypto.digest;

/**
 * SHA-1 on {@link BlockDigest}: the base hands over each 4-byte word, this class collects sixteen
 * of them into a 64-byte block and compresses it into the five state words.
 *
 * Obfuscated member names as the callers use them: {@link #g} updates, {@link #o} gives the
 * digest size and {@link #n} finishes, writes the digest and resets for the next message.
 */
public class b extends BlockDigest {
    private static final int DIGEST_LENGTH = 20;

    private int h1, h2, h3, h4, h5;
    private final int[] x = new int[80];
    private int xOff;

    public b() {
        reset();
    }

    /** Adds len bytes of input from offset off. */
    public void g(byte[] input, int off, int len) {
        updateBytes(input, off, len);
    }

    /** The digest size in bytes. */
    public int o() {
        return DIGEST_LENGTH;
    }

    /** Pads, writes the 20-byte digest into out at off and resets. Returns the bytes written. */
    public int n(byte[] out, int off) {
        finish();
        intToBigEndian(h1, out, off);
        intToBigEndian(h2, out, off + 4);
        intToBigEndian(h3, out, off + 8);
        intToBigEndian(h4, out, off + 12);
        intToBigEndian(h5, out, off + 16);
        reset();
        return DIGEST_LENGTH;
    }

    @Override
    public void reset() {
        super.reset();
        h1 = 0x67452301;
        h2 = 0xEFCDAB89;
        h3 = 0x98BADCFE;
        h4 = 0x10325476;
        h5 = 0xC3D2E1F0;
        xOff = 0;
        for (int i = 0; i < x.length; i++) {
            x[i] = 0;
        }
    }

    /** One big-endian word of the message. */
    @Override
    public void processBlock(byte[] in, int inOff) {
        x[xOff] = ((in[inOff] & 0xff) << 24) | ((in[inOff + 1] & 0xff) << 16)
                | ((in[inOff + 2] & 0xff) << 8) | (in[inOff + 3] & 0xff);
        if (++xOff == 16) {
            compress();
        }
    }

    /** The message length in bits goes into the last two words of the final block. */
    @Override
    public void processLength(long bitLength) {
        if (xOff > 14) {
            compress();
        }
        x[14] = (int) (bitLength >>> 32);
        x[15] = (int) bitLength;
    }

    @Override
    public void processFinalBlock() {
        compress();
    }

    private void compress() {
        for (int i = 16; i < 80; i++) {
            int t = x[i - 3] ^ x[i - 8] ^ x[i - 14] ^ x[i - 16];
            x[i] = (t << 1) | (t >>> 31);
        }
        int a = h1, bb = h2, c = h3, d = h4, e = h5;
        for (int i = 0; i < 80; i++) {
            int f;
            int k;
            if (i < 20) {
                f = (bb & c) | (~bb & d);
                k = 0x5A827999;
            } else if (i < 40) {
                f = bb ^ c ^ d;
                k = 0x6ED9EBA1;
            } else if (i < 60) {
                f = (bb & c) | (bb & d) | (c & d);
                k = 0x8F1BBCDC;
            } else {
                f = bb ^ c ^ d;
                k = 0xCA62C1D6;
            }
            int t = ((a << 5) | (a >>> 27)) + f + e + k + x[i];
            e = d;
            d = c;
            c = (bb << 30) | (bb >>> 2);
            bb = a;
            a = t;
        }
        h1 += a;
        h2 += bb;
        h3 += c;
        h4 += d;
        h5 += e;
        xOff = 0;
        for (int i = 0; i < 16; i++) {
            x[i] = 0;
        }
    }

    private static void intToBigEndian(int v, byte[] out, int off) {
        out[off] = (byte) (v >>> 24);
        out[off + 1] = (byte) (v >>> 16);
        out[off + 2] = (byte) (v >>> 8);
        out[off + 3] = (byte) v;
    }
}
