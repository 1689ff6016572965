/*
 * Serializes a Hashtable of SerialValue keys and values as an entry count followed, for each
 * entry, by the key's marker and encoding and then the value's marker and encoding.
 */
package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.Enumeration;
import java.util.Hashtable;

import uk.co.developnet.kserializable.KSerialException;

/**
 * Wrapper for a Hashtable of DravoTec.
 */
public class MapValue extends SerialValue {
   public static Class typeClass = MapValue.class;
   
   public Hashtable entries = null;
   
   public MapValue() {}
   
   public MapValue(Hashtable entries) {
      this.entries = entries;
   }
   
   @Override
   public void readFrom(DataInputStream stream) throws IOException, IllegalAccessException, InstantiationException, KSerialException {
      int size = stream.readInt();
      if (size < 0) {
         throw new IOException("Invalid map size: " + size);
      }
      entries = new Hashtable();
      for (int i=0; i<size; ++i) {
         // Keys are rebuilt as new objects, so lookups in the result depend on each key type's
         // equals and hashCode; a key repeated in the stream replaces the earlier entry through
         // Hashtable.put.
         SerialValue key = (SerialValue)classForMarker(stream.readByte()).newInstance();
         key.readFrom(stream);
         SerialValue value = (SerialValue)classForMarker(stream.readByte()).newInstance();
         value.readFrom(stream);
         entries.put(key, value);
      }
   }
   
   @Override
   public void writeTo(DataOutputStream stream) throws IOException, KSerialException {
      int size = entries.size();
      stream.writeInt(size);
      // Entries are written in the Hashtable's key enumeration order, which need not match
      // insertion order, so two equal maps may encode to different bytes.
      Enumeration keys = entries.keys();
      while (keys.hasMoreElements()) {
         SerialValue key = (SerialValue)keys.nextElement();
         stream.writeByte(markerForClass(key.getClass()));
         key.writeTo(stream);
         SerialValue value = (SerialValue)entries.get(key);
         stream.writeByte(markerForClass(value.getClass()));
         value.writeTo(stream);
      }
   }
   
   public Hashtable getEntries() {
      return entries;
   }
   
   @Override
   public String toString() {
      return entries.toString();
   }
}
