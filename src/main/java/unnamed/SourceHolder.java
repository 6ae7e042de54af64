/*
 * Holds one final yc0 reference, set once by the constructor.
 */
package unnamed;

public final class SourceHolder {
    public final yc0 boxScaleMode;

    public SourceHolder(yc0 boxScaleMode) {
        this.boxScaleMode = boxScaleMode;
    }
}
