/*
 * Writes typed values under field keys; each method returns a writer for chaining and may throw
 * IOException.
 */
package unnamed;

import java.io.IOException;

public interface ValueWriter {
    ValueWriter writeValue(FieldKey field, Object value) throws IOException;

    ValueWriter writeBoolean(FieldKey field, boolean value) throws IOException;

    ValueWriter writeInt(FieldKey field, int value) throws IOException;

    ValueWriter writeLong(FieldKey field, long value) throws IOException;
}
