/*
 * A base SVG element holding the conditional-processing feature sets, a label and a transform
 * matrix. The getters return the stored sets directly, and the setters store the given set by
 * reference.
 */
package unnamed;

import android.graphics.Matrix;

import java.util.HashSet;
import java.util.Set;

public abstract class SvgElement2 extends SvgBaseElement implements ConditionalElement, StyledElement {
    /**
     * All four feature sets start as null, so callers of the getters must handle null when nothing
     * has been set.
     */
    public HashSet excludedFeatures = null;
    public HashSet optionalFeatures = null;
    public String label = null;
    public HashSet requiredFeatures = null;
    public HashSet supplementalFeatures = null;
    /**
     * Has no default and is assigned only through setTransform, so it stays null until then.
     */
    public Matrix transform;

    @Override
    public final Set getExcludedFeatures() {
        return this.excludedFeatures;
    }

    @Override
    public final Set getOptionalFeatures() {
        return this.optionalFeatures;
    }

    @Override
    public final Set getRequiredFeatures() {
        return this.requiredFeatures;
    }

    @Override
    public final Set getSupplementalFeatures() {
        return this.supplementalFeatures;
    }

    @Override
    public final String getLabel() {
        return this.label;
    }

    @Override
    public final void setExcludedFeatures(HashSet features) {
        this.excludedFeatures = features;
    }

    @Override
    public final void setOptionalFeatures(HashSet features) {
        this.optionalFeatures = features;
    }

    @Override
    public final void setRequiredFeatures(HashSet features) {
        this.requiredFeatures = features;
    }

    @Override
    public final void setSupplementalFeatures(HashSet features) {
        this.supplementalFeatures = features;
    }

    @Override
    public final void setLabel(String label) {
        this.label = label;
    }

    @Override
    public final void setTransform(Matrix matrix) {
        this.transform = matrix;
    }
}
