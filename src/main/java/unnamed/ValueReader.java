/*
 * Decodes typed values from a ByteReader, one type byte per value, recursing for objects, maps and
 * lists. Strings are length-prefixed and read straight from the reader's buffer. Objects end at a
 * type-9 marker, while maps and lists carry a leading count. A null result from an unknown type is
 * dropped wherever it appears inside a container.
 */
package unnamed;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;

public final class ValueReader extends KoinLogger {
    public long duration;
    public long[] timestamps;
    public long[] offsets;

    public static Serializable readValue(int type, ByteReader reader) {
        switch (type) {
            case 0:
                // Doubles and dates are stored as the raw IEEE 754 bits of a 64-bit long.
                return Double.longBitsToDouble(reader.readLong());
            case 1:
                // Only a byte equal to 1 gives true, so 2 or 0xFF gives false.
                return reader.readByte() == 1;
            case 2:
                return readString(reader);
            case 3: {
                // Key/value pairs follow until an entry of type 9 closes the object
                HashMap<String, Object> map = new HashMap();
                while (true) {
                    String key = readString(reader);
                    // The key string is read before the type byte, so the closing entry also
                    // carries a key, which is then discarded.
                    int valueType = reader.readByte();
                    if (valueType == 9) {
                        return map;
                    }
                    Serializable value = readValue(valueType, reader);
                    // Null values are not stored, so an entry of unknown type is left out of the
                    // map.
                    if (value != null) {
                        map.put(key, value);
                    }
                }
            }
            case 8:
                return readMap(reader);
            case 10:
                int size = reader.readCount();
                ArrayList<Serializable> list = new ArrayList(size);
                for (int i = 0; i < size; ++i) {
                    Serializable value = readValue(reader.readByte(), reader);
                    // Dropped nulls make the list shorter than the count; a count of 3 with one
                    // unknown entry gives 2 elements.
                    if (value != null) {
                        list.add(value);
                    }
                }
                return list;
            case 11:
                double millis = Double.longBitsToDouble(reader.readLong());
                reader.skip(2);
                // The cast truncates the fraction, so 1500.9 ms becomes 1500 ms. The two bytes
                // skipped before it are not read.
                return new Date((long) millis);
            default:
                return null;
        }
    }

    public static HashMap readMap(ByteReader reader) {
        int size = reader.readCount();
        HashMap<String, Object> map = new HashMap(size);
        for (int i = 0; i < size; ++i) {
            String key = readString(reader);
            Serializable value = readValue(reader.readByte(), reader);
            if (value != null) {
                map.put(key, value);
            }
        }
        return map;
    }

    /**
     * Reads the length, notes the start offset, then advances past the text so the next read
     * begins after it.
     */
    public static String readString(ByteReader reader) {
        int length = reader.readLength();
        int offset = reader.position;
        reader.skip(length);
        // Decodes with the platform default charset.
        return new String(reader.data, offset, length);
    }

    public ValueReader(Object source, int kind) {
        super(source, kind);
    }
}
