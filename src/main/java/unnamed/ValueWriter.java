package unnamed;

import java.io.IOException;

/**
 * Every write returns a ValueWriter so calls chain, and any write may throw IOException.
 */
public interface ValueWriter {
    ValueWriter writeValue(FieldKey field, Object obj) throws IOException;

    ValueWriter writeBoolean(FieldKey field, boolean z) throws IOException;

    ValueWriter writeInt(FieldKey field, int i) throws IOException;

    ValueWriter writeLong(FieldKey field, long j) throws IOException;
}
