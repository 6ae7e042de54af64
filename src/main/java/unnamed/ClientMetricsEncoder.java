package unnamed;

/** Encoder for client metrics. */
public final class ClientMetricsEncoder implements ObjectFieldEncoder {

    public static final ClientMetricsEncoder INSTANCE = new ClientMetricsEncoder();

    static {
        FieldName.of("clientMetrics");
    }

    // Rejects every value it is given.
    @Override
    public final void encode(Object value, Object encoderContext) {
        // A null value throws NullPointerException; any other value throws ClassCastException.
        if (value == null) {
            throw null;
        }
        throw new ClassCastException();
    }
}
