package unnamed;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod mediaPeriod;
    public final SampleStream sampleStream;
    public boolean sentEndOfStream;

    public ClippingSampleStream(ClippingMediaPeriod clippingMediaPeriod, SampleStream sampleStream) {
        this.mediaPeriod = clippingMediaPeriod;
        this.sampleStream = sampleStream;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int i) {
        ClippingMediaPeriod clippingMediaPeriod = this.mediaPeriod;
        // While mediaPeriod.d() is true, nothing is read from the wrapped stream and -3 is
        // returned.
        if (clippingMediaPeriod.d()) {
            return -3;
        }
        // Once sentEndOfStream is set, every later read repeats -4 with c set to 4 and never
        // reaches the wrapped stream again.
        if (this.sentEndOfStream) {
            decoderInputBuffer.c = 4;
            return -4;
        }
        int readData = this.sampleStream.readData(formatHolder, decoderInputBuffer, i);
        if (readData == -5) {
            Format format = (Format) formatHolder.format;
            int i2 = format.D;
            int i3 = format.C;
            // C is zeroed when the start is clipped and D when the end is clipped. For example,
            // startUs 500 with endUs MIN_VALUE keeps D and zeroes C.
            if (i3 != 0 || i2 != 0) {
                if (clippingMediaPeriod.startUs != 0) {
                    i3 = 0;
                }
                if (clippingMediaPeriod.endUs != Long.MIN_VALUE) {
                    i2 = 0;
                }
                FormatBuilder buildUpon = format.buildUpon();
                buildUpon.A = i3;
                buildUpon.B = i2;
                formatHolder.format = new Format(buildUpon);
                return -5;
            }
            return -5;
        }
        long j = clippingMediaPeriod.endUs;
        // An endUs of Long.MIN_VALUE means there is no end clip, so results pass through
        // unchanged.
        if (j == Long.MIN_VALUE) {
            return readData;
        }
        // This read becomes the last one in two cases: a sample at or past endUs, or a -3 with
        // buffered position MIN_VALUE and f unset. The buffer is then cleared and flagged 4, and
        // the branch above answers all later reads.
        if ((readData == -4 && decoderInputBuffer.g >= j) || (readData == -3 && clippingMediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE && !decoderInputBuffer.f)) {
            decoderInputBuffer.t();
            decoderInputBuffer.c = 4;
            this.sentEndOfStream = true;
            return -4;
        }
        return readData;
    }

    @Override
    public final boolean isReady() {
        return !this.mediaPeriod.d() && this.sampleStream.isReady();
    }

    @Override
    public final void maybeThrowError() {
        this.sampleStream.maybeThrowError();
    }

    @Override
    public final int skipData(long j) {
        if (this.mediaPeriod.d()) {
            return -3;
        }
        return this.sampleStream.skipData(j);
    }
}
