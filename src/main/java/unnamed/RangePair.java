/*
 * Pairs two Range values, comparing and hashing them in order, so (a, b) and (b, a) differ.
 */
package unnamed;

public final class RangePair {
    public final Range first;
    public final Range second;

    public RangePair(Range first, Range second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (obj == null || RangePair.class != obj.getClass()) {
            return false;
        }
        RangePair rangePair = (RangePair) obj;
        return this.first.equals(rangePair.first) && this.second.equals(rangePair.second);
    }

    @Override
    public final int hashCode() {
        // Gives 31 * first + second, which matches the order-sensitive equals.
        return this.second.hashCode() + (this.first.hashCode() * 31);
    }

    @Override
    public final String toString() {
        // Equal ranges print once as "[first]", and different ones as "[first, second]".
        return Gr.m(new StringBuilder("[").append(this.first), this.first.equals(this.second) ? "" : ", " + this.second, "]");
    }
}
