// Stand-in for the bank's server: not the bank's code. Written from the app's callers for local runs.
package stubs.backend;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * The app's binary value format (package dravotec): a top-level map is an int count followed, per
 * entry, by a marker byte and the key, then a marker byte and the value. Markers: 1 boolean (one
 * byte), 2 map, 3 int (4 bytes), 4 long (8 bytes), 5 string (writeUTF), 6 list (int count, then
 * marker and value per item), 7 binary (int length, bytes). All numbers are big-endian.
 */
final class Wire {
    private Wire() {}

    static Map<String, Object> decodeMap(byte[] bytes) throws IOException {
        DataInputStream in = new DataInputStream(new ByteArrayInputStream(bytes));
        Map<String, Object> m = readMap(in);
        if (in.available() != 0) throw new IOException("trailing bytes: " + in.available());
        return m;
    }

    static byte[] encodeMap(Map<String, ?> map) {
        try {
            ByteArrayOutputStream bo = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(bo);
            writeMap(out, map);
            out.flush();
            return bo.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, Object> readMap(DataInputStream in) throws IOException {
        int n = in.readInt();
        if (n < 0 || n > 100000) throw new IOException("bad map size " + n);
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < n; i++) {
            Object k = read(in, in.readByte());
            Object v = read(in, in.readByte());
            m.put(String.valueOf(k), v);
        }
        return m;
    }

    private static Object read(DataInputStream in, byte marker) throws IOException {
        switch (marker) {
            case 1: return in.readBoolean();
            case 2: return readMap(in);
            case 3: return in.readInt();
            case 4: return in.readLong();
            case 5: return in.readUTF();
            case 6: {
                int n = in.readInt();
                if (n < 0 || n > 100000) throw new IOException("bad list size " + n);
                List<Object> l = new ArrayList<>();
                for (int i = 0; i < n; i++) l.add(read(in, in.readByte()));
                return l;
            }
            case 7: {
                int n = in.readInt();
                if (n < 0 || n > in.available()) throw new IOException("bad binary length " + n);
                byte[] b = new byte[n];
                in.readFully(b);
                return b;
            }
            default: throw new IOException("bad marker " + marker);
        }
    }

    private static void writeMap(DataOutputStream out, Map<String, ?> map) throws IOException {
        int n = 0;
        for (Object v : map.values()) if (v != null) n++;
        out.writeInt(n);
        for (Map.Entry<String, ?> e : map.entrySet()) {
            if (e.getValue() == null) continue;
            write(out, e.getKey());
            write(out, e.getValue());
        }
    }

    @SuppressWarnings("unchecked")
    private static void write(DataOutputStream out, Object v) throws IOException {
        if (v instanceof Boolean) { out.writeByte(1); out.writeBoolean((Boolean) v); }
        else if (v instanceof Map) { out.writeByte(2); writeMap(out, (Map<String, ?>) v); }
        else if (v instanceof Integer) { out.writeByte(3); out.writeInt((Integer) v); }
        else if (v instanceof Long) { out.writeByte(4); out.writeLong((Long) v); }
        else if (v instanceof byte[]) { out.writeByte(7); out.writeInt(((byte[]) v).length); out.write((byte[]) v); }
        else if (v instanceof List) {
            List<Object> l = new ArrayList<>();
            for (Object o : (List<?>) v) if (o != null) l.add(o);
            out.writeByte(6);
            out.writeInt(l.size());
            for (Object o : l) write(out, o);
        } else { out.writeByte(5); out.writeUTF(String.valueOf(v)); }
    }
}
