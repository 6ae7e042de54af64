package unnamed;

/**
 * Every default ignores its arguments and returns zero, either as 0L or wrapped in F32.
 */
public interface ZeroValueDefaults {
    default long defaultMeasure(int i, long first, long second) {
        return 0L;
    }

    default long defaultOrderedKeys(int i, long value) {
        return 0L;
    }

    default Object defaultPair(long first, long second, XE continuation) {
        return new F32(0L);
    }

    default Object defaultResult(long value, XE continuation) {
        return new F32(0L);
    }
}
