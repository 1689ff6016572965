/*
 * Collects input bytes in a four-byte buffer and hands each full block to the subclass's
 * processBlock, counting bytes in byteCount. finish pads the data, then calls processLength and
 * processFinalBlock in that order. reset clears the count and the buffer so the object can be
 * reused.
 */
package crypto.digest;

public abstract class BlockDigest {
    public byte[] buffer = new byte[4];
    public int bufferPos = 0;
    public long byteCount;

    public abstract void processLength(long bitLength);

    public abstract void processBlock(byte[] blockMessage, int offset);

    public abstract void processFinalBlock();

    public void update(byte value) {
        byte[] bArr = this.buffer;
        int i = this.bufferPos;
        this.bufferPos = i + 1;
        bArr[i] = value;
        if (this.bufferPos == this.buffer.length) {
            processBlock(this.buffer, 0);
            this.bufferPos = 0;
        }
        this.byteCount++;
    }

    /**
     * Drains a partly filled buffer first, then feeds whole blocks straight from input while more
     * than one block remains, and leaves the tail to update. For example, 8 bytes into an empty
     * buffer give one direct block and four buffered bytes, which are flushed on the fourth
     * update.
     */
    public void updateBytes(byte[] input, int offset, int length) {
        while (this.bufferPos != 0 && length > 0) {
            update(input[offset]);
            offset++;
            length--;
        }
        while (length > this.buffer.length) {
            processBlock(input, offset);
            offset += this.buffer.length;
            length -= this.buffer.length;
            this.byteCount += (long) this.buffer.length;
        }
        while (length > 0) {
            update(input[offset]);
            offset++;
            length--;
        }
    }

    // Pads with 0x80 and zeros up to a word boundary, then appends the bit length.
    public void finish() {
        long bitCount = this.byteCount << 3;
        update((byte) -128);
        while (this.bufferPos != 0) {
            update((byte) 0);
        }
        processLength(bitCount);
        processFinalBlock();
    }

    public void reset() {
        this.byteCount = 0;
        this.bufferPos = 0;
        for (int i = 0; i < this.buffer.length; i++) {
            this.buffer[i] = (byte) 0;
        }
    }
}
