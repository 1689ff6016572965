/*
 * Serializes a Boolean as the single byte written by writeBoolean and compares instances by their
 * unboxed value.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A value that can wrap a Boolean object.
 */
public class BooleanValue extends SerialValue {
   public static Class typeClass = BooleanValue.class;
   
   public Boolean value = null;

   public BooleanValue() {}
   
   public BooleanValue(Boolean value) {
      this.value = value;
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException {
      value = new Boolean(stream.readBoolean());
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException {
      // Unboxing here means that writing a BooleanValue whose value was never set, as after the
      // no-argument constructor, throws NullPointerException.
      stream.writeBoolean(value);
   }
   
   public Boolean getValue() {
      return value;
   }
   
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof BooleanValue) == false) return false;
      BooleanValue otherBV = (BooleanValue)o;
      // Two wrappers holding equal booleans match even when they hold distinct Boolean objects,
      // and hashCode agrees because it delegates to Boolean.
      return (otherBV.getValue().booleanValue() == getValue().booleanValue());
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
