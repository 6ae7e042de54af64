/*
 * Collects one caption cue. Typed characters go into text, capped at 32, finished rows go into
 * lines, and style changes go into spans keyed by text position. buildSpannedText turns text and
 * spans into italic, underline and colour spans. buildCue stacks the stored lines above that
 * styled text, trims each row to the width left after padding, and picks a horizontal position, an
 * anchor and a row number for the Cue. An empty builder makes buildCue return null.
 */
package unnamed;

import android.graphics.Color;
import android.text.Layout;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.style.ForegroundColorSpan;

import java.util.ArrayList;

public final class CueBuilder {
    public final ArrayList spans = new ArrayList();
    public final ArrayList lines = new ArrayList();
    public final StringBuilder text = new StringBuilder();
    public int mode;
    public int line;
    public int leftPadding;
    public int rightPadding;
    public int rowCount;

    public CueBuilder(int mode, int rowCount) {
        this.mode = mode;
        this.spans.clear();
        this.lines.clear();
        this.text.setLength(0);
        this.line = 15;
        this.leftPadding = 0;
        this.rightPadding = 0;
        this.rowCount = rowCount;
    }

    /**
     * Characters past the 32-column row width are dropped silently.
     */
    public final void appendChar(char c) {
        if (this.text.length() < 32) {
            this.text.append(c);
        }
    }

    public final void deleteLastChar() {
        StringBuilder sb = this.text;
        int length = sb.length();
        if (length > 0) {
            sb.delete(length - 1, length);
            // Spans sitting at the old end move back by one with it; the scan starts at the last
            // span and stops at the first whose position differs.
            for (int size = this.spans.size() - 1; size >= 0; size--) {
                CueSpan cueSpan = (CueSpan) this.spans.get(size);
                int position = cueSpan.position;
                if (position != length) {
                    return;
                }
                cueSpan.position = position - 1;
            }
        }
    }

    public final boolean isEmpty() {
        return this.spans.isEmpty() && this.lines.isEmpty() && this.text.length() == 0;
    }

    public final Cue buildCue(int anchor) {
        float position;
        // Padding shrinks the usable width: with 4 columns of padding, each row keeps at most 28
        // characters.
        int padding = this.leftPadding + this.rightPadding;
        int maxLength = 32 - padding;
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder();
        for (int lineIndex = 0; lineIndex < this.lines.size(); lineIndex++) {
            CharSequence charSequence = (CharSequence) this.lines.get(lineIndex);
            spannableStringBuilder.append(charSequence.length() > maxLength ? charSequence.subSequence(0, maxLength) : charSequence);
            spannableStringBuilder.append('\n');
        }
        SpannableString buildSpannedText = buildSpannedText();
        spannableStringBuilder.append(buildSpannedText.length() > maxLength ? buildSpannedText.subSequence(0, maxLength) : buildSpannedText);
        // No lines and no text means there is no cue at all.
        if (spannableStringBuilder.length() == 0) {
            return null;
        }
        int remaining = maxLength - spannableStringBuilder.length();
        int offset = padding - remaining;
        // Integer.MIN_VALUE lets the builder choose the anchor, and outside mode 2 it is always 0.
        // In mode 2, padding 0 with 30 characters gives remaining 2 and offset -2, nearly centred,
        // so anchor 1, which is also chosen when the content overflows. Padding 4 with 20
        // characters gives remaining 8 and offset -4, so anchor 0. A positive offset of 3 or more
        // gives anchor 2.
        if (anchor == Integer.MIN_VALUE) {
            if (this.mode != 2 || (Math.abs(offset) >= 3 && remaining >= 0)) {
                if (this.mode != 2 || offset <= 0) {
                    anchor = 0;
                } else {
                    anchor = 2;
                }
            } else {
                anchor = 1;
            }
        }
        // Positions map the 32 columns onto 0.1 to 0.9. Anchor 0 with padding 4 gives 4/32*0.8+0.1
        // = 0.2, while anchor 2 measures to the text's end, so remaining 8 gives 24/32*0.8+0.1 =
        // 0.7.
        if (anchor == 1) {
            position = 0.5f;
        } else if (anchor != 2) {
            position = ((padding / 32.0f) * 0.8f) + 0.1f;
        } else {
            position = ((32 - remaining) / 32.0f) * 0.8f + 0.1f;
        }
        // Rows above 7 are shifted by -17, so the default row 15 becomes -2. In mode 1 a lower row
        // is reduced by rowCount - 1, so row 3 with 4 rows becomes 0.
        int cueLine = this.line;
        if (cueLine > 7) {
            cueLine -= 17;
        } else if (this.mode == 1) {
            cueLine -= this.rowCount - 1;
        }
        return new Cue(spannableStringBuilder, Layout.Alignment.ALIGN_NORMAL, null, null, cueLine, 1, Integer.MIN_VALUE, position, anchor, Integer.MIN_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, -Float.MAX_VALUE, false, Color.BLACK, Integer.MIN_VALUE, 0.0f);
    }

    /**
     * Walks the spans in order and carries style state forward. Style 8 leaves colour and
     * underline as they were, style 7 turns underline on, and any other style turns underline off
     * and picks colors[style]. Runs open at a span's position and close when the state changes; -1
     * means no run is open.
     */
    public final SpannableString buildSpannedText() {
        SpannableStringBuilder spannableStringBuilder = new SpannableStringBuilder(this.text);
        int length = spannableStringBuilder.length();
        int italicStart = -1;
        int underlineStart = -1;
        int activeColor = -1;
        int pendingColor = -1;
        int index = 0;
        int colorStart = 0;
        boolean underline = false;
        while (index < this.spans.size()) {
            CueSpan cueSpan = (CueSpan) this.spans.get(index);
            boolean italic = cueSpan.italic;
            int style = cueSpan.style;
            if (style != 8) {
                underline = style == 7;
                if (style != 7) {
                    pendingColor = ColorTable.colors[style];
                }
            }
            int position = cueSpan.position;
            index++;
            int nextPosition = index < this.spans.size() ? ((CueSpan) this.spans.get(index)).position : length;
            // Several styles may start at the same position; only the last one is applied.
            if (position == nextPosition) {
                continue;
            }
            if (italicStart != -1 && !italic) {
                Joiner.applyItalic(spannableStringBuilder, italicStart, position, 33);
                italicStart = -1;
            } else if (italicStart == -1 && italic) {
                italicStart = position;
            }
            if (underlineStart != -1 && !underline) {
                Joiner.applyUnderline(2, spannableStringBuilder, underlineStart, position, 33);
                underlineStart = -1;
            } else if (underlineStart == -1 && underline) {
                underlineStart = position;
            }
            // A colour change closes the previous colour run at this position, so colour runs
            // never overlap.
            if (pendingColor != activeColor) {
                if (activeColor != -1) {
                    spannableStringBuilder.setSpan(new ForegroundColorSpan(activeColor), colorStart, position, 33);
                }
                activeColor = pendingColor;
                colorStart = position;
            }
        }
        // Runs still open at the end are closed at the text length, unless they would be empty.
        if (italicStart != -1 && italicStart != length) {
            Joiner.applyItalic(spannableStringBuilder, italicStart, length, 33);
        }
        if (underlineStart != -1 && underlineStart != length) {
            Joiner.applyUnderline(2, spannableStringBuilder, underlineStart, length, 33);
        }
        if (colorStart != length && activeColor != -1) {
            spannableStringBuilder.setSpan(new ForegroundColorSpan(activeColor), colorStart, length, 33);
        }
        return new SpannableString(spannableStringBuilder);
    }
}
