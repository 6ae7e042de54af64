package unnamed;

public interface sj1 {
    /**
     * Returns the result as a single long, computed from the bounds, window size, direction and
     * content size.
     */
    long a(VL0 bounds, long windowSize, sR0 direction, long contentSize);
}
