/*
 * Wraps a byte and treats it as 0 to 255 for ordering and text, while equality and hashing use the
 * raw byte.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

public final class UnsignedByte implements Comparable {
    public final byte value;
    
    public UnsignedByte(final byte value) {
        super();
        this.value = value;
    }
    
    @Override
    public final int compareTo(final Object o) {
        // Masking with 0xFF makes byte -1 read as 255, so it sorts after 1; toString likewise
        // prints 255.
        return Intrinsics.compare(this.value & 0xFF, ((UnsignedByte)o).value & 0xFF);
    }
    
    @Override
    public final boolean equals(final Object o) {
        return o instanceof UnsignedByte && ((UnsignedByte)o).value == this.value;
    }
    
    @Override
    public final int hashCode() {
        return Byte.hashCode(this.value);
    }
    
    @Override
    public final String toString() {
        return String.valueOf(this.value & 0xFF);
    }
}
