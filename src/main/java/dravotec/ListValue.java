/*
 * Serializes a Vector of SerialValue items as an item count followed, for each item, by its type
 * marker byte and its own encoding, so nested lists and maps recurse through the same format.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Vector;

import uk.co.developnet.kserializable.KSerialException;

/**
 * A vector of DravoTec
 */
public class ListValue extends SerialValue {
   public static Class typeClass = ListValue.class;
   
   public Vector items = null;

   public ListValue() {}
   
   public ListValue(Vector items) {
      this.items = items;
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException, IllegalAccessException, InstantiationException, KSerialException {
      int size = stream.readInt();
      if (size < 0) {
         throw new IOException("Invalid list size: " + size);
      }
      items = new Vector();
      for (int i=0; i<size; ++i) {
         // The marker picks the subclass and newInstance calls its no-argument constructor, so
         // each item type needs one; an unknown marker throws KSerialException and stops the read.
         SerialValue item = (SerialValue)classForMarker(stream.readByte()).newInstance();
         item.readFrom(stream);
         items.addElement(item);
      }
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException, KSerialException {
      int size = items.size();
      stream.writeInt(size);
      Enumeration enm = items.elements();
      while (enm.hasMoreElements()) {
         SerialValue item = (SerialValue)enm.nextElement();
         // Each element must be a SerialValue of a marked type, or the cast or markerForClass
         // fails partway through the write.
         stream.writeByte(markerForClass(item.getClass()));
         item.writeTo(stream);
      }
   }
   
   public Vector getItems() {
      return items;
   }
   
   @Override
   public String toString() {
      return items.toString();
   }
}
