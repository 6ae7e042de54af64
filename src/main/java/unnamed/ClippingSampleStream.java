/*
 * Wraps a media sample stream so its output stops at a clipping media period's end. While
 * mediaPeriod.d() returns true, reads and skips return nothing read and isReady is false. Format
 * reads pass through with two encoder fields adjusted; once a sample reaches endUs, an
 * end-of-stream buffer is returned and then repeated on every later read.
 */
package unnamed;

import androidx.media3.common.C;

public final class ClippingSampleStream implements SampleStream {
    public final ClippingMediaPeriod mediaPeriod;
    public final SampleStream sampleStream;
    public boolean sentEndOfStream;

    public ClippingSampleStream(ClippingMediaPeriod clippingMediaPeriod, SampleStream sampleStream) {
        this.mediaPeriod = clippingMediaPeriod;
        this.sampleStream = sampleStream;
    }

    @Override
    public final int readData(FormatHolder formatHolder, DecoderInputBuffer decoderInputBuffer, int readFlags) {
        ClippingMediaPeriod clippingMediaPeriod = this.mediaPeriod;
        if (clippingMediaPeriod.d()) {
            return C.RESULT_NOTHING_READ;
        }
        if (this.sentEndOfStream) {
            decoderInputBuffer.c = C.BUFFER_FLAG_END_OF_STREAM;
            return C.RESULT_BUFFER_READ;
        }
        int readData = this.sampleStream.readData(formatHolder, decoderInputBuffer, readFlags);
        // The format branch returns before the end check, so a format result is never turned into
        // end of stream.
        if (readData == C.RESULT_FORMAT_READ) {
            Format format = (Format) formatHolder.format;
            int encoderPadding = format.D;
            int encoderDelay = format.C;
            // encoderDelay is zeroed when startUs is nonzero and encoderPadding when endUs is set.
            // Example: startUs 1_000_000, endUs Long.MIN_VALUE, delay 576 and padding 1000 give
            // delay 0 and padding 1000.
            if (encoderDelay != 0 || encoderPadding != 0) {
                if (clippingMediaPeriod.startUs != 0) {
                    encoderDelay = 0;
                }
                if (clippingMediaPeriod.endUs != Long.MIN_VALUE) {
                    encoderPadding = 0;
                }
                FormatBuilder buildUpon = format.buildUpon();
                buildUpon.A = encoderDelay;
                buildUpon.B = encoderPadding;
                formatHolder.format = new Format(buildUpon);
                return C.RESULT_FORMAT_READ;
            }
            return C.RESULT_FORMAT_READ;
        }
        long endUs = clippingMediaPeriod.endUs;
        // Long.MIN_VALUE marks no end, so the result passes through untouched.
        if (endUs == Long.MIN_VALUE) {
            return readData;
        }
        // Two cases end the stream: a read buffer whose g value is at or past endUs, or nothing
        // read while the period's buffered position is Long.MIN_VALUE and the buffer's f flag is
        // false. Example: endUs 5_000_000 and a buffer with g 5_000_000 end the stream.
        if ((readData == C.RESULT_BUFFER_READ && decoderInputBuffer.g >= endUs) || (readData == C.RESULT_NOTHING_READ && clippingMediaPeriod.getBufferedPositionUs() == Long.MIN_VALUE && !decoderInputBuffer.f)) {
            decoderInputBuffer.t();
            decoderInputBuffer.c = C.BUFFER_FLAG_END_OF_STREAM;
            // From now on reads return end of stream without touching the wrapped stream.
            this.sentEndOfStream = true;
            return C.RESULT_BUFFER_READ;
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
    public final int skipData(long positionUs) {
        if (this.mediaPeriod.d()) {
            return C.RESULT_NOTHING_READ;
        }
        return this.sampleStream.skipData(positionUs);
    }
}
