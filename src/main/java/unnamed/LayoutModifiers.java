/*
 * Provides Compose modifier helpers on a shared singleton: one appends a horizontal alignment
 * element, and weight appends a layout weight element fixed at 1.0 with the given fill flag.
 */
package unnamed;

import androidx.compose.foundation.layout.HorizontalAlignElement;
import androidx.compose.foundation.layout.LayoutWeightElement;

import kotlin.ranges.RangesKt;

public final class LayoutModifiers {
    public static final LayoutModifiers INSTANCE = new LayoutModifiers();

    public static ModifierChain weightDefault(ModifierChain modifier) {
        // Routes through INSTANCE because weight is an instance method; the result is the same as
        // weight(modifier, true).
        return INSTANCE.weight(modifier, true);
    }

    public final ModifierChain horizontalAlign(ModifierChain modifier, HorizontalAlignment alignment) {
        return modifier.then(new HorizontalAlignElement(alignment));
    }

    public final ModifierChain weight(ModifierChain modifier, boolean fill) {
        // With the weight fixed at 1.0 this check always passes. Every call therefore appends a
        // LayoutWeightElement carrying the fill flag.
        if (1.0f > 0.0d) {
            // coerceAtMost leaves 1.0 unchanged, since it is below Float.MAX_VALUE.
            return modifier.then(new LayoutWeightElement(RangesKt.coerceAtMost(1.0f, Float.MAX_VALUE), fill));
        }
        throw new IllegalArgumentException("invalid weight 1.0; must be greater than zero");
    }
}
