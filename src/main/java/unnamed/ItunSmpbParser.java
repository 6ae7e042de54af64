/*
 * Extracts encoder delay and padding from an iTunSMPB metadata value. findItunSmpb scans the
 * entries for a comment frame, or an iTunes-domain internal frame, described as iTunSMPB. It stops
 * at the first one that parseItunSmpb accepts. Both fields stay -1 until a parse succeeds.
 */
package unnamed;

import com.google.android.exoplayer2.metadata.Metadata;
import com.google.android.exoplayer2.metadata.id3.CommentFrame;
import com.google.android.exoplayer2.metadata.id3.InternalFrame;

import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class ItunSmpbParser {
    /**
     * The value must start with a space and an 8-hex-digit field, followed by delay and padding as
     * the next two 8-digit hex fields.
     */
    public static final Pattern ITUNSMPB_PATTERN = Pattern.compile("^ [0-9a-fA-F]{8} ([0-9a-fA-F]{8}) ([0-9a-fA-F]{8})");
    public int encoderDelay;
    public int encoderPadding;

    public ItunSmpbParser() {
        this.encoderDelay = -1;
        this.encoderPadding = -1;
    }

    public final boolean parseItunSmpb(String data) {
        Matcher matcher = ITUNSMPB_PATTERN.matcher(data);

        if (matcher.find()) {
            try {
                String delayHex = matcher.group(1);
                // Example: " 00000000 00000840 000001CA" gives a delay of 2112 and padding of 458.
                // A field above 7FFFFFFF makes parseInt throw; the exception is caught below and
                // leaves both fields untouched.
                int encoderDelay = Integer.parseInt(delayHex, 16);
                int encoderPadding = Integer.parseInt(matcher.group(2), 16);

                // A zero pair is rejected, so findItunSmpb goes on to later entries.
                if (encoderDelay > 0 || encoderPadding > 0) {
                    this.encoderDelay = encoderDelay;
                    this.encoderPadding = encoderPadding;

                    return true;
                }
            } catch (NumberFormatException e) {
                // Do nothing.
            }
        }

        return false;
    }

    public final void findItunSmpb(Metadata metadata) {
        for (int i = 0; i < metadata.entries.length; i++) {
            Metadata.Entry metadataEntry = metadata.entries[i];

            if (metadataEntry instanceof CommentFrame) {
                CommentFrame entry = (CommentFrame) metadataEntry;

                if ("iTunSMPB".equals(entry.description) && parseItunSmpb(entry.text)) {
                    break;
                }
            } else if (metadataEntry instanceof InternalFrame) {
                InternalFrame entry = (InternalFrame) metadataEntry;

                if ("com.apple.iTunes".equals(entry.domain) && "iTunSMPB".equals(entry.description) && parseItunSmpb(entry.text)) {
                    break;
                }
            }
        }
    }
}
