/*
 * Writes each number as the decimal text of its unsigned value. The unsigned flag picks o over m
 * as the output call. For example, byte -1 is written as 255 and int -1 as 4294967295.
 */
package unnamed;

public final class UnsignedNumberWriter extends mv {
    public final boolean unsigned;

    public UnsignedNumberWriter(ZP0 writer, boolean unsigned) {
        super(writer);
        this.unsigned = unsigned;
    }

    @Override // unnamed.mv
    public final void i(byte v) {
        if (this.unsigned) {
            o(String.valueOf(v & 255));
        } else {
            m(String.valueOf(v & 255));
        }
    }

    @Override // unnamed.mv
    public final void k(int v) {
        if (this.unsigned) {
            o(Long.toString(v & 4294967295L, 10));
        } else {
            m(Long.toString(v & 4294967295L, 10));
        }
    }

    @Override // unnamed.mv
    public final void l(long v) {
        String string = "0";
        if (v != 0L) {
            if (v > 0L) {
                string = Long.toString(v, 10);
            } else {
                // Negative values are written as their unsigned 64-bit decimal form
                char[] digits = new char[64];
                int pos = 63;
                // Unsigned v divided by 10 is computed as (v >>> 1) / 5. For v = -1: the quotient
                // is 1844674407370955161, and v - quotient*10 wraps to 5, giving the last digit.
                // The quotient's digits come before it, so the result is 18446744073709551615.
                long quotient = (v >>> 1) / 5;
                digits[63] = Character.forDigit((int) (v - quotient * 10), 10);
                for (; quotient > 0L; quotient /= 10) {
                    pos--;
                    digits[pos] = Character.forDigit((int) (quotient % 10), 10);
                }
                string = new String(digits, pos, 64 - pos);
            }
        }
        if (this.unsigned) {
            o(string);
        } else {
            m(string);
        }
    }

    @Override // unnamed.mv
    public final void n(short v) {
        if (this.unsigned) {
            o(String.valueOf(v & 65535));
        } else {
            m(String.valueOf(v & 65535));
        }
    }
}
