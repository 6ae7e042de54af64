/*
 * Holds one fixed corner size and resolves it through the density object when asked, ignoring the
 * shape's own size. Equality and hashing follow that single float.
 */
package unnamed;

public final class CornerSize implements KF {
    public final float size;

    public CornerSize(float size) {
        this.size = size;
    }

    @Override // unnamed.KF
    public final float a(long shapeSize, SO density) {
        return density.h0(this.size);
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CornerSize)) {
            return false;
        }
        if (!rj0.a(this.size, ((CornerSize) obj).size)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        return Float.hashCode(this.size);
    }

    @Override
    public final String toString() {
        return "CornerSize(size = " + this.size + ".dp)";
    }
}
