/*
 * Holds a single parent source, set once at construction and never changed.
 */
package unnamed;

public final class ParentHolder extends ParentBase {
    public final ParentSource parent;
    public ParentHolder(ParentSource parentSource) {
        this.parent = parentSource;
    }
}
