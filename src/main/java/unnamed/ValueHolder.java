/*
 * Carries one ValueSource, fixed at construction, as a BaseHolder.
 */
package unnamed;

public final class ValueHolder extends BaseHolder {
    public final ValueSource source;

    public ValueHolder(ValueSource source) {
        this.source = source;
    }
}
