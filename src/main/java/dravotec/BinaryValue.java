/*
 * Serializes a byte array as a four-byte length followed by the raw bytes, and reads them back in
 * bounded chunks.
 */
package dravotec;

import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.util.Arrays;

/**
 * An array of bytes that can be serialized.
 */
public class BinaryValue extends SerialValue {
   public static Class typeClass = BinaryValue.class;
   
   public byte bytes[] = null;

   public BinaryValue() {}
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException {
      int length = stream.readInt();
      if (length < 0) {
         throw new IOException("Invalid binary length: " + length);
      }
      // The chunk buffer is capped at 8192 bytes, so a large declared length allocates only as
      // data arrives; length 0 gives an empty buffer, skips the loop and yields an empty array.
      byte[] buffer = new byte[Math.min(length, 8192)];
      ByteArrayOutputStream out = new ByteArrayOutputStream(buffer.length);
      int remaining = length;
      while (remaining > 0) {
         // A read may return fewer bytes than asked, so the loop runs until the count is met;
         // length 20000 needs at least three reads, asking for 8192, 8192 and 3616, and an early
         // stream end raises EOFException.
         int read = stream.read(buffer, 0, Math.min(buffer.length, remaining));
         if (read < 0) {
            throw new EOFException();
         }
         out.write(buffer, 0, read);
         remaining -= read;
      }
      bytes = out.toByteArray();
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException {
      stream.writeInt(bytes.length);
      stream.write(bytes, 0, bytes.length);
   }
   
   public byte[] getBytes() {
      return bytes;
   }
   
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof BinaryValue) == false) return false;
      BinaryValue otherBV = (BinaryValue)o;
      return Arrays.equals(otherBV.getBytes(), getBytes());
   }
   
   public int hashCode() {
      return Arrays.hashCode(bytes);
   }
   
   @Override
   public String toString() {
      return "<<binary/"+bytes.length+">>";
   }
}
