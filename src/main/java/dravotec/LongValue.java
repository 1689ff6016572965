/*
 * Serializes a Long as eight big-endian bytes via writeLong and compares instances by their
 * unboxed long value.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value that can wrap a Long object.
 */
public class LongValue extends SerialValue {
   public static Class typeClass = LongValue.class;
   
   public Long value = null;

   public LongValue() {}

   /**
    * Stores the given Long as is, null included; writeTo unboxes it and equals, hashCode and
    * toString call through it, so each of them needs it non-null.
    */
   public LongValue(Long value) {
      this.value = value;
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException {
      value = new Long(stream.readLong());
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException {
      stream.writeLong(value);
   }
   
   public Long getValue() {
      return value;
   }
   
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof LongValue) == false) return false;
      LongValue otherLV = (LongValue)o;
      return (otherLV.getValue().longValue() == getValue().longValue());
   }
   
   @Override
   public int hashCode() {
      return value.hashCode();
   }
   
   @Override
   public String toString() {
      return value.toString();
   }
}
