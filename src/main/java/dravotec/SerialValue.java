package dravotec;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.io.Serializable;

import uk.co.developnet.kserializable.KSerialException;

/**
 * Base class for values that can be serialized to a {@link DataOutputStream} and read back
 * from a {@link DataInputStream}
 */
public abstract class SerialValue implements Serializable {
   /**
    * Returns the class type associated with the given marker byte stored
    * in the {@link DataOutputStream}.
    * @param marker The byte which identifies {@link SerialValue} subclass
    * @return The {@link SerialValue} subclass matching the marker provided
    * @throws KSerialException If marker provided does not map to any {@link SerialValue} type
    */
   public static Class classForMarker(byte marker) throws KSerialException {
      // Markers are written to the stream ahead of each nested value, so these numbers must stay
      // fixed and must match markerForClass one for one. Renumbering makes previously written data
      // decode as the wrong type. Any byte outside 1 to 7, including negatives, throws.
      switch (marker) {
         case 1: return BooleanValue.typeClass;
         case 2: return MapValue.typeClass;
         case 3: return IntegerValue.typeClass;
         case 4: return LongValue.typeClass;
         case 5: return StringValue.typeClass;
         case 6: return ListValue.typeClass;
         case 7: return BinaryValue.typeClass;
         default: throw new KSerialException("Invalid marker, class not found");
      }
   }
   
   /**
    * Returns the marker byte associated with the given class type
    * @param type The class to look up
    * @return The constant byte for the class provided
    * @throws KSerialException If class provided is not a {@link SerialValue} subclass
    */
   public static byte markerForClass(Class type) throws KSerialException {
      // Comparison is by exact class identity, so a subclass of one of these value types has no
      // marker and cannot be nested in a MapValue or ListValue. A new type needs the same number
      // here and in classForMarker.
      if (type == BooleanValue.typeClass) return (byte)1;
      if (type == MapValue.typeClass) return (byte)2;
      if (type == IntegerValue.typeClass) return (byte)3;
      if (type == LongValue.typeClass) return (byte)4;
      if (type == StringValue.typeClass) return (byte)5;
      if (type == ListValue.typeClass) return (byte)6;
      if (type == BinaryValue.typeClass) return (byte)7;
      throw new KSerialException("Invalid class, marker not found");
   }
   
   /**
    * Called to write the contents of the {@link SerialValue} subclass to the stream.
    * This method must match the output produced by readFrom, otherwise deserialization
    * from the stream will fail.
    * @param stream The stream to write to
    * @throws IOException
    * @throws KSerialException
    */
   public abstract void writeTo(DataOutputStream stream) throws IOException, KSerialException;
   
   /**
    * Called to read the contents of the {@link SerialValue} subclass from the stream.
    * This method must match the output produced by writeTo, otherwise deserialization
    * from the stream will fail.
    * @param stream The stream to read from
    * @throws IOException
    * @throws IllegalAccessException
    * @throws InstantiationException
    * @throws KSerialException
    */
   public abstract void readFrom(DataInputStream stream) throws IOException, IllegalAccessException, InstantiationException, KSerialException;
}
