/*
 * Answers duration, seek points and seekability by asking a wrapped seek map. Subclasses may
 * override the first two, but isSeekable is final and always comes from the wrapped map.
 */
package unnamed;

public abstract class ForwardingSeekMap implements SeekMap {
    public final SeekMap delegate;

    public ForwardingSeekMap(SeekMap seekMap) {
        this.delegate = seekMap;
    }

    @Override
    public long getDurationUs() {
        return this.delegate.getDurationUs();
    }

    @Override
    public SeekPoints getSeekPoints(long timeUs) {
        return this.delegate.getSeekPoints(timeUs);
    }

    @Override
    public final boolean isSeekable() {
        return this.delegate.isSeekable();
    }
}
