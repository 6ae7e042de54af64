/*
 * Packs several composable behaviours into one two-argument function object. The variant fixed at
 * construction picks the branch on every invoke. Variants 0 and 3 run the composable function held
 * in the shared content state. Variant 1 passes a variant-0 lambda over that same state to
 * ErrorFactory.render with a light theme. The default branch remembers a content factory keyed on
 * the state and renders a themed host with it. Variant 2 works on geometry instead: it writes the
 * position of one rectangle inside another back into the state as two packed floats.
 */
package unnamed;

import androidx.compose.runtime.Composer;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda over a content state, with the body chosen by variant. Variants 0, 1, 3 and
 * 4 take a Composer and a flags int; variant 2 takes two Bounds.
 */
public final class ComposableLambda extends Lambda implements Function2 {
    /**
     * super(2) records an arity of two, matching invoke's parameters. The variant is not
     * range-checked, so any value other than 0 to 3 runs the default branch.
     */
    public ComposableLambda(ContentState contentState, int variant) {
        super(2);
        this.variant = variant;
        this.content = contentState;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                Composer composer = (Composer) p0;
                int intValue = ((Number) p1).intValue();
                // The body is bypassed with skipToGroupEnd() only when (flags & 3) equals 2 and
                // the composer reports it is skipping. For example, flags 2 with skipping true
                // skips the body, while flags 3 always runs it.
                if ((intValue & 3) != 2 || !composer.getSkipping()) {
                    ((Function2) this.content.getValue()).invoke(composer, 0);
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer2.getSkipping()) {
                    // A new variant-0 lambda over the same content is wrapped as a composable
                    // keyed by the fixed number. The stored content function is therefore what
                    // finally renders inside ErrorFactory.render.
                    ErrorFactory.render(ThemeFactory.create(ColorPalettes.light, false, ShapeSets.rounded), Lambdas.composable(-533674951, composer2, new ComposableLambda(this.content, 0)), composer2, 48);
                } else {
                    composer2.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            case 2:
                Bounds innerBounds = (Bounds) p0;
                Bounds outerBounds = (Bounds) p1;
                // x is the horizontal midpoint of the two rectangles' overlap, measured from the
                // outer left edge as a fraction of the outer width. If the inner rectangle ends at
                // or before the outer left edge, x is 0. If it starts at or after the outer right
                // edge, x is 1. A zero outer width also gives 0.
                int outerLeft = outerBounds.left;
                int innerRight = innerBounds.right;
                float y = 1.0f;
                float x;
                if (outerLeft < innerRight) {
                    int outerRight = outerBounds.right;
                    int innerLeft = innerBounds.left;
                    if (outerRight <= innerLeft) {
                        x = 1.0f;
                    } else if (outerRight - outerLeft != 0) {
                        int max = Math.max(innerLeft, outerLeft);
                        // The midpoint uses integer division before the float divide. Example:
                        // outer 0..100 and inner 40..60 give max 40 and min 60, so (60 + 40) / 2 -
                        // 0 = 50, and 50 / 100 = 0.5.
                        x = ((float) (((Math.min(innerBounds.right, outerRight) + max) / 2) - outerLeft)) / (outerRight - outerBounds.left);
                    } else {
                        x = 0.0f;
                    }
                } else {
                    x = 0.0f;
                }
                // y follows the same rule vertically but divides by outerBounds.height(). It keeps
                // its starting value of 1 when the inner rectangle starts at or below the outer
                // bottom, and becomes 0 when it ends at or above the outer top.
                int outerTop = outerBounds.top;
                int innerBottom = innerBounds.bottom;
                if (outerTop < innerBottom) {
                    int outerBottom = outerBounds.bottom;
                    int innerTop = innerBounds.top;
                    if (outerBottom > innerTop) {
                        if (outerBounds.height() != 0) {
                            int max2 = Math.max(innerTop, outerTop);
                            y = ((float) (((Math.min(innerBottom, outerBottom) + max2) / 2) - outerTop)) / outerBounds.height();
                        } else {
                            y = 0.0f;
                        }
                    }
                } else {
                    y = 0.0f;
                }
                // Both fractions go into one long, which replaces the content state's value as a
                // PackedValue.
                long packFloats = PackedFloats.pack(x, y);
                this.content.setValue(new PackedValue(packFloats));
                return Unit.INSTANCE;
            case 3:
                Composer composer3 = (Composer) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !composer3.getSkipping()) {
                    ((Function2) this.content.getValue()).invoke(composer3, 0);
                } else {
                    composer3.skipToGroupEnd();
                }
                return Unit.INSTANCE;
            default:
                Composer composer4 = (Composer) p0;
                // This branch masks with 11 rather than 3, so a set bit of value 8 also forces the
                // body to run.
                if ((((Number) p1).intValue() & 11) != 2 || !composer4.getSkipping()) {
                    composer4.startReplaceableGroup(-1197290113);
                    // The factory is rebuilt only when the content state changed or nothing is
                    // remembered yet in this slot; otherwise the remembered Function0 is reused
                    // across recompositions. The replaceable group keeps that remembered slot at a
                    // stable position.
                    boolean contentChanged = composer4.changed(this.content);
                    Object next = composer4.rememberedValue();
                    if (contentChanged || next == Composer.Companion.getEmpty()) {
                        next = new ContentFactory(this.content, 11);
                        composer4.updateRememberedValue(next);
                    }
                    Function0 function0 = (Function0) next;
                    composer4.endReplaceableGroup();
                    ThemeHost.render(function0, null, false, null, ThemeDefaults.create(ColorValue.primary, ColorValue.surface, composer4), null, null, null, null, ShapeDefaults.small, composer4, 805306368, 494);
                } else {
                    composer4.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }

    /**
     * Selects the branch in invoke() and is fixed at construction.
     */
    public final int variant;
    /**
     * Variants 0 and 3 read this as a composable Function2, and variant 2 overwrites it with a
     * packed pair of floats.
     */
    public final ContentState content;
}
