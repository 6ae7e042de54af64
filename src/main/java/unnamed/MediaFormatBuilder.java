/*
 * Mutable set of media format properties with no methods; callers fill it in field by field.
 */
package unnamed;

import androidx.media3.common.DrmInitData;
import androidx.media3.common.Metadata;

import java.util.List;

public final class MediaFormatBuilder {
    public String id;
    public String label;
    public int labelId;
    public int selectionFlags;
    public int roleFlags;
    public int maxInputSize;
    public List initData;
    public DrmInitData drmInitData;
    public long subsampleOffsetUs;
    public String containerMimeType;
    public String sampleMimeType;
    public String codecs;
    public int averageBitrate;
    public int peakBitrate;
    public int width;
    public int height;
    public float frameRate;
    public int stereoMode;
    public float pixelAspectRatio;
    public ColorInfo colorInfo;
    public int channelCount;
    public int sampleRate;
    public String language;
    public int accessibilityChannel;
    public byte[] projectionData;
    public int encoderDelay;
    public int encoderPadding;
    public Metadata metadata;
    public int cryptoType;
    public int pcmEncoding;
    public int channelMask;
    public int sampleRateHz;
    public int tileCount;

    /**
     * Most numeric fields start at -1 here rather than 0. The subsample offset starts at
     * Long.MAX_VALUE, pixel aspect ratio at 1.0, channel mask at 1 and tile count at 0.
     */
    public MediaFormatBuilder() {
        width = -1;
        height = -1;
        channelCount = -1;
        subsampleOffsetUs = Long.MAX_VALUE;
        sampleRate = -1;
        pcmEncoding = -1;
        frameRate = -1.0F;
        pixelAspectRatio = 1.0F;
        stereoMode = -1;
        encoderDelay = -1;
        encoderPadding = -1;
        accessibilityChannel = -1;
        cryptoType = -1;
        channelMask = 1;
        sampleRateHz = -1;
        labelId = -1;
        tileCount = 0;
    }

    /**
     * Sets none of those starting values, so every field keeps its Java default: width and the
     * other -1 fields read 0, frameRate reads 0.0, and the argument is ignored.
     */
    public MediaFormatBuilder(int i) {}
}
