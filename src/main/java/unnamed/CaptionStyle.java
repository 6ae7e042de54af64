/*
 * Holds one caption's text styling, where each property may be unset: int properties use -1,
 * object properties use null, lineHeight uses Float.MAX_VALUE, and the two colors have separate
 * has flags. inheritFrom fills the unset properties from another style, so a style can take values
 * from an enclosing one.
 */
package unnamed;

import android.text.Layout;

public final class CaptionStyle {
    public String fontFamily;
    public int fontColor;
    /**
     * The flag tells an unset color apart from a real color value of 0, which an int sentinel
     * could not do.
     */
    public boolean hasFontColor;
    public int backgroundColor;
    public boolean hasBackgroundColor;
    public float fontSize;
    public String language;
    public Layout.Alignment textAlign;
    public Layout.Alignment multiRowAlign;
    public RubyStyle ruby;
    public int underline = -1;
    public int lineThrough = -1;
    public int bold = -1;
    public int italic = -1;
    public int fontSizeUnit = -1;
    public int verticalType = -1;
    public int rubyPosition = -1;
    public int textCombine = -1;
    public float lineHeight = Float.MAX_VALUE;

    /**
     * Copies a property from the parent only where this style has none, so values set here win. A
     * null parent leaves the style unchanged. Example: bold -1 here and 1 in the parent gives 1,
     * while a bold of 0 here is kept.
     */
    public final void inheritFrom(CaptionStyle captionStyle) {
        if (captionStyle != null) {
            if (!this.hasFontColor && captionStyle.hasFontColor) {
                this.fontColor = captionStyle.fontColor;
                this.hasFontColor = true;
            }
            if (this.bold == -1) {
                this.bold = captionStyle.bold;
            }
            if (this.italic == -1) {
                this.italic = captionStyle.italic;
            }
            if (this.fontFamily == null && captionStyle.fontFamily != null) {
                this.fontFamily = captionStyle.fontFamily;
            }
            if (this.underline == -1) {
                this.underline = captionStyle.underline;
            }
            if (this.lineThrough == -1) {
                this.lineThrough = captionStyle.lineThrough;
            }
            if (this.rubyPosition == -1) {
                this.rubyPosition = captionStyle.rubyPosition;
            }
            if (this.textAlign == null && captionStyle.textAlign != null) {
                this.textAlign = captionStyle.textAlign;
            }
            if (this.multiRowAlign == null && captionStyle.multiRowAlign != null) {
                this.multiRowAlign = captionStyle.multiRowAlign;
            }
            if (this.textCombine == -1) {
                this.textCombine = captionStyle.textCombine;
            }
            // The parent's size and unit are copied together whenever this style's unit is unset,
            // replacing any fontSize already set here.
            if (this.fontSizeUnit == -1) {
                this.fontSizeUnit = captionStyle.fontSizeUnit;
                this.fontSize = captionStyle.fontSize;
            }
            // The ruby object is shared by reference with the parent, not copied.
            if (this.ruby == null) {
                this.ruby = captionStyle.ruby;
            }
            if (this.lineHeight == Float.MAX_VALUE) {
                this.lineHeight = captionStyle.lineHeight;
            }
            if (!this.hasBackgroundColor && captionStyle.hasBackgroundColor) {
                this.backgroundColor = captionStyle.backgroundColor;
                this.hasBackgroundColor = true;
            }
            if (this.verticalType == -1 && captionStyle.verticalType != -1) {
                this.verticalType = captionStyle.verticalType;
            }
        }
    }
}
