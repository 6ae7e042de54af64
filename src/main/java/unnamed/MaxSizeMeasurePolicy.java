package unnamed;

import java.util.ArrayList;
import java.util.List;

/**
 * Only kind 0 has a measure; any other kind throws. INSTANCE uses kind 0, and its string goes to
 * the DR0 constructor.
 */
public final class MaxSizeMeasurePolicy extends DR0 {
    public final int kind;
    public static final MaxSizeMeasurePolicy INSTANCE = new MaxSizeMeasurePolicy("Undefined intrinsics block and it is required", 0);

    public MaxSizeMeasurePolicy(String message, int kind) {
        super(message);
        this.kind = kind;
    }

    @Override // unnamed.DR0
    public final MY0 b(NY0 measure, List measurables, long constraints) {
        switch (this.kind) {
            case 0:
                if (measurables.isEmpty()) {
                    return measure.j(kD.j(constraints), kD.i(constraints), Bm0.b, hf1.w);
                }
                // A single child is measured with the same constraints and skips building the list.
                if (measurables.size() == 1) {
                    jh1 placeable = ((JY0) measurables.get(0)).J(constraints);
                    return measure.j(Zx1.x(placeable.b, constraints), Zx1.w(placeable.c, constraints), Bm0.b, new v8(placeable, 9));
                }
                // All children are measured with the same constraints before sizes are compared. For
                // children of 30x10 and 20x40 the raw result is 30x40, before Zx1.x and Zx1.w are
                // applied.
                ArrayList arrayList = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(((JY0) measurables.get(i)).J(constraints));
                }
                // The layout takes the largest width and height of its children.
                int size2 = arrayList.size();
                int maxWidth = 0;
                int maxHeight = 0;
                for (int i4 = 0; i4 < size2; i4++) {
                    jh1 placeable2 = (jh1) arrayList.get(i4);
                    maxWidth = Math.max(placeable2.b, maxWidth);
                    maxHeight = Math.max(placeable2.c, maxHeight);
                }
                return measure.j(Zx1.x(maxWidth, constraints), Zx1.w(maxHeight, constraints), Bm0.b, new p7(arrayList, 9));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
