/*
 * Immutable scan result with a source and a media type; the only constructor leaves extra and
 * timestamp null, so their getters return null.
 */
package unnamed;

public final class ScanResult extends ScanData {
    public final ScanSource source;
    public final Long timestamp;
    public final MediaType mediaType;
    public final ExtraInfo extra;

    public ScanResult(ScanSource source, MediaType mediaType) {
        this.source = source;
        this.mediaType = mediaType;
        this.extra = null;
        this.timestamp = null;
    }

    @Override
    public final MediaType getMediaType() {
        return this.mediaType;
    }

    @Override
    public final ExtraInfo getExtra() {
        return this.extra;
    }

    @Override
    public final Long getTimestamp() {
        return this.timestamp;
    }
}
