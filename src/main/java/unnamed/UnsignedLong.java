/*
 * Wraps a long whose 64 bits are read as an unsigned number, giving unsigned ordering and unsigned
 * decimal text; equality and hashing use the raw bits.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.CharsKt;

public final class UnsignedLong implements Comparable {
    public final long value;

    public UnsignedLong(long value) {
        this.value = value;
    }

    @Override
    public final int compareTo(Object obj) {
        long value = this.value;
        long other = ((UnsignedLong) obj).value;
        // XOR with Long.MIN_VALUE flips the sign bit, so signed order matches unsigned order. For
        // example, -1, the unsigned maximum, compares above 1.
        return Intrinsics.compare(value ^ Long.MIN_VALUE, other ^ Long.MIN_VALUE);
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof UnsignedLong) || this.value != ((UnsignedLong) obj).value) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Long.hashCode(this.value);
    }

    @Override
    public final String toString() {
        long value = this.value;
        if (value >= 0) {
            CharsKt.checkRadix(10);
            String text = Long.toString(value, 10);
            Intrinsics.checkNotNullExpressionValue(text, "toString(...)");
            return text;
        }
        long radix = 10L;
        // Unsigned division: halve first so the dividend fits in a signed long
        long quotient = ((value >>> 1) / radix) << 1;
        long remainder = value - quotient * radix;
        // The halved estimate is at most one short, so one correction is enough. Example for -1
        // (2^64 - 1): quotient 1844674407370955160 and remainder 15 become 1844674407370955161 and
        // 5, printed as those digits followed by 5.
        if (remainder >= radix) {
            remainder -= radix;
            quotient += 1;
        }
        StringBuilder sb = new StringBuilder();
        CharsKt.checkRadix(10);
        String quotientText = Long.toString(quotient, 10);
        Intrinsics.checkNotNullExpressionValue(quotientText, "toString(...)");
        sb.append(quotientText);
        CharsKt.checkRadix(10);
        String remainderText = Long.toString(remainder, 10);
        Intrinsics.checkNotNullExpressionValue(remainderText, "toString(...)");
        sb.append(remainderText);
        return sb.toString();
    }
}
