/*
 * Serializes text with writeUTF, which writes a two-byte length followed by modified UTF-8, and
 * compares instances by string content.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

/**
 * A string value that can be serialized.
 */
public class StringValue extends SerialValue {
   public static Class typeClass = StringValue.class;
   
   public String text = null;
   
   public StringValue() {}
   
   public StringValue(String text) {
      this.text = text;
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException {
      text = stream.readUTF();
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException {
      // writeUTF throws UTFDataFormatException when the encoded form exceeds 65535 bytes, and a
      // null text fails here just as it does in equals and hashCode.
      stream.writeUTF(text);
   }
   
   public String getValue() {
      return text;
   }
   
   @Override
   public boolean equals(Object o) {
      if (this == o) return true;
      if ((o instanceof StringValue) == false) return false;
      StringValue otherSV = ((StringValue)o);
      return (otherSV.getValue().equals(this.getValue()));
   }
   
   @Override
   public int hashCode() {
      return text.hashCode();
   }
   
   @Override
   public String toString() {
      return text;
   }
}
