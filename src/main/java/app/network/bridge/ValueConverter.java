/*
 * Unwraps a tree of dravotec SerialValue wrappers into plain Java values: convert picks a method
 * by runtime type, scalars become String, int, long, boolean or byte array, and ListValue and
 * MapValue recurse into Vector and Hashtable.
 */
package app.network.bridge;

import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Vector;

import dravotec.BinaryValue;
import dravotec.BooleanValue;
import dravotec.IntegerValue;
import dravotec.ListValue;
import dravotec.LongValue;
import dravotec.MapValue;
import dravotec.SerialValue;
import dravotec.StringValue;

public abstract class ValueConverter {

    public static String asString(StringValue value) {
        return value.getValue();
    }
    
    public static int asInt(IntegerValue value) {
    	return value.getValue();
    }

    public static boolean asBoolean(BooleanValue value) {
        return value.getValue();
    }

    public static byte[] asBytes(BinaryValue value) {
        return value.getBytes();
    }

    public static long asLong(LongValue value) {
        return value.getValue();
    }

    /**
     * Keeps the source order and converts each item through convert, so nested lists and maps are
     * unwrapped depth-first; an item of an unlisted type, or null, becomes a null element.
     */
    public static Vector<Object> asList(ListValue value) {
        Vector<Object> list = new Vector<>();

        for (SerialValue entry: (Vector<SerialValue>) value.getItems()) {
            list.add(convert(entry));;
        }

        return list;
    }
    
    public static Object convert(SerialValue entry) {
    	   // The first matching instanceof wins; ints, longs and booleans come back autoboxed, so
    	   // an IntegerValue inside a ListValue ends up as an Integer in the Vector.
    	   if (entry instanceof StringValue) {
               return ValueConverter.asString((StringValue) entry);
           }
           else if (entry instanceof IntegerValue) {
               return ValueConverter.asInt((IntegerValue) entry);
           } 
           else if (entry instanceof LongValue) {
               return ValueConverter.asLong((LongValue) entry);
           }
           else if (entry instanceof BooleanValue) {
               return ValueConverter.asBoolean((BooleanValue) entry);
           }
           else if (entry instanceof ListValue) {
               return ValueConverter.asList((ListValue) entry);
           }
           else if (entry instanceof MapValue) {
               return ValueConverter.asMap((MapValue) entry);
           }
           else if (entry instanceof BinaryValue) {
               return ValueConverter.asBytes((BinaryValue) entry);
           }
           // Reached for null and for any SerialValue type not listed above.
           return null;
    }

    public static Hashtable<String, Object> asMap(MapValue value) {
        Hashtable<String, Object> result = new Hashtable<>();

        Hashtable map = value.getEntries();
        Enumeration keys = map.keys();
        while (keys.hasMoreElements()) {
            Object key = keys.nextElement();
            Object val = map.get(key);

            // Keys must be StringValue, or the cast throws ClassCastException; Hashtable rejects
            // null values, so every value must convert to a non-null result. Entry order follows
            // Hashtable hashing, not the source.
            result.put(ValueConverter.asString((StringValue) key), convert((SerialValue) val));
        }

        return result;
    }
}
