/*
 * Serializes an Integer as four big-endian bytes via writeInt and treats two instances as equal
 * when their int values match.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value that can wrap an Integer object.
 */
public class IntegerValue extends SerialValue {
   public static Class typeClass = IntegerValue.class;
   
   public Integer value = null;

   public IntegerValue() {}
   
   /**
    * The int constructor always sets value, while the no-argument constructor leaves it null until
    * readFrom fills it; writeTo, equals, hashCode and toString all need it set.
    */
   public IntegerValue(int value) {
      this.value = new Integer(value);
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException {
      value = new Integer(stream.readInt());
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException {
      stream.writeInt(value.intValue());
   }
   
   public Integer getValue() {
      return value;
   }
   
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof IntegerValue) == false) return false;
      IntegerValue otherIV = (IntegerValue)o;
      // Compares unboxed ints rather than Integer identity.
      return (otherIV.getValue().intValue() == getValue().intValue());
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
