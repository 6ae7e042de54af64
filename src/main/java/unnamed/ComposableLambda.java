package unnamed;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Lambda;

/**
 * Two-argument lambda over a content state, with the body chosen by variant. Variants 0, 1, 3 and
 * 4 take a ResourceRequest and a flags int; variant 2 takes two Bounds.
 */
public final class ComposableLambda extends Lambda implements Function2 {
    public ComposableLambda(ContentState contentState, int i5) {
        super(2);
        this.variant = i5;
        this.content = contentState;
    }

    @Override // Function2
    public final Object invoke(Object p0, Object p1) {
        switch (this.variant) {
            case 0:
                ResourceRequest resourceRequest = (ResourceRequest) p0;
                int intValue = ((Number) p1).intValue();
                // Skips only when the low two flag bits equal 2 and the request allows skipping.
                // Otherwise the content runs with flags 0.
                if ((intValue & 3) != 2 || !resourceRequest.canSkip()) {
                    ((Function2) this.content.getValue()).invoke(resourceRequest, 0);
                } else {
                    resourceRequest.skip();
                }
                return Unit.INSTANCE;
            case 1:
                ResourceRequest resourceRequest2 = (ResourceRequest) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !resourceRequest2.canSkip()) {
                    // Wraps the content in a variant-0 lambda under a light theme with rounded
                    // shapes.
                    ErrorFactory.render(ThemeFactory.create(ColorPalettes.light, false, ShapeSets.rounded), Lambdas.composable(-533674951, resourceRequest2, new ComposableLambda(this.content, 0)), resourceRequest2, 48);
                } else {
                    resourceRequest2.skip();
                }
                return Unit.INSTANCE;
            case 2:
                // Finds where the overlap of inner and outer lies within outer, as fractions from
                // outer's left and top, and stores both packed into one value. Example: outer
                // spans 0 to 100 and inner 20 to 60, so the overlap midpoint is 40 and x is 0.4.
                Bounds innerBounds = (Bounds) p0;
                Bounds outerBounds = (Bounds) p1;
                float f5 = FloatDefaults.DEFAULT;
                int i5 = outerBounds.left;
                int i6 = innerBounds.right;
                float f10 = 1.0f;
                float f8;
                // Outer starting at or past inner's right gives 0, and outer ending at or before
                // inner's left gives 1. Zero width gives 0 instead of dividing by zero. The
                // midpoint uses integer division, so 41 and 60 give 50, not 50.5.
                if (i5 < i6) {
                    int i8 = outerBounds.right;
                    int i10 = innerBounds.left;
                    if (i8 <= i10) {
                        f8 = 1.0f;
                    } else if (i8 - i5 != 0) {
                        int max = Math.max(i10, i5);
                        f8 = ((float) (((Math.min(innerBounds.right, i8) + max) / 2) - i5)) / (i8 - outerBounds.left);
                    } else {
                        f8 = 0.0f;
                    }
                } else {
                    f8 = 0.0f;
                }
                int i12 = outerBounds.top;
                int i13 = innerBounds.bottom;
                // Same rules vertically: outer at or below inner's bottom gives 0, and outer
                // ending at or above inner's top leaves 1.
                if (i12 < i13) {
                    int i14 = outerBounds.bottom;
                    int i15 = innerBounds.top;
                    if (i14 > i15) {
                        if (outerBounds.height() != 0) {
                            int max2 = Math.max(i15, i12);
                            f10 = ((float) (((Math.min(i13, i14) + max2) / 2) - i12)) / outerBounds.height();
                        } else {
                            f10 = 0.0f;
                        }
                    }
                } else {
                    f10 = 0.0f;
                }
                long packFloats = PackedFloats.pack(f8, f10);
                this.content.setValue(new PackedValue(packFloats));
                return Unit.INSTANCE;
            case 3:
                ResourceRequest resourceRequest3 = (ResourceRequest) p0;
                if ((((Number) p1).intValue() & 3) != 2 || !resourceRequest3.canSkip()) {
                    SpecSet defaultSpecs = DefaultSpecs.DEFAULT;
                    ((Function2) this.content.getValue()).invoke(resourceRequest3, 0);
                } else {
                    resourceRequest3.skip();
                }
                return Unit.INSTANCE;
            default:
                ResourceRequest resourceRequest4 = (ResourceRequest) p0;
                // Mask 11 also requires bit 3 clear, unlike the mask 3 used by the other variants.
                if ((((Number) p1).intValue() & 11) != 2 || !resourceRequest4.canSkip()) {
                    resourceRequest4.startKey(-1197290113);
                    // The content factory is cached in a slot and rebuilt only when content
                    // changed or the slot is empty, so recompositions reuse the same Function0.
                    boolean zChanged = resourceRequest4.changed(this.content);
                    Object next = resourceRequest4.nextSlot();
                    if (zChanged || next == Markers.EMPTY) {
                        next = new ContentFactory(this.content, 11);
                        resourceRequest4.writeSlot(next);
                    }
                    Function0 function0 = (Function0) next;
                    resourceRequest4.endKey(false);
                    ThemeSpec themeSpec = ThemeDefaults.DEFAULT;
                    ThemeHost.render(function0, null, false, null, ThemeDefaults.create(ColorValue.primary, ColorValue.surface, resourceRequest4), null, null, null, null, ShapeDefaults.small, resourceRequest4, 805306368, 494);
                } else {
                    resourceRequest4.skip();
                }
                return Unit.INSTANCE;
        }
    }

    public final int variant;
    public final ContentState content;
}
