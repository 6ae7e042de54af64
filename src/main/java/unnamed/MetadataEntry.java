/*
 * An immutable track-info value holding an id, a label, a timestamp in milliseconds and an enabled
 * flag, each returned unchanged by its getter.
 */
package unnamed;

public final class MetadataEntry implements TrackInfo {
    public final String id;
    public final String label;
    public final boolean enabled;
    public final long timestampMs;

    /**
     * The constructor takes the timestamp before the enabled flag, unlike the field order.
     */
    public MetadataEntry(String id, String label, long timestampMs, boolean enabled) {
        this.id = id;
        this.label = label;
        this.enabled = enabled;
        this.timestampMs = timestampMs;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final long getTimestampMs() {
        return this.timestampMs;
    }

    @Override
    public final String getId() {
        return this.id;
    }

    @Override
    public final boolean isEnabled() {
        return this.enabled;
    }
}
