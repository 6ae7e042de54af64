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

    public MaxSizeMeasurePolicy(String str, int i) {
        super(str);
        this.kind = i;
    }

    @Override // unnamed.DR0
    public final MY0 b(NY0 measure, List measurables, long j) {
        switch (this.kind) {
            case 0:
                if (measurables.isEmpty()) {
                    return measure.j(kD.j(j), kD.i(j), Bm0.b, hf1.w);
                }
                // A single child is measured with the same j and skips building the list.
                if (measurables.size() == 1) {
                    jh1 placeable = ((JY0) measurables.get(0)).J(j);
                    return measure.j(Zx1.x(placeable.b, j), Zx1.w(placeable.c, j), Bm0.b, new v8(placeable, 9));
                }
                // All children are measured with the same j before sizes are compared. For
                // children of 30x10 and 20x40 the raw result is 30x40, before Zx1.x and Zx1.w are
                // applied.
                ArrayList arrayList = new ArrayList(measurables.size());
                int size = measurables.size();
                for (int i = 0; i < size; i++) {
                    arrayList.add(((JY0) measurables.get(i)).J(j));
                }
                // The layout takes the largest width and height of its children.
                int size2 = arrayList.size();
                int i2 = 0;
                int i3 = 0;
                for (int i4 = 0; i4 < size2; i4++) {
                    jh1 placeable2 = (jh1) arrayList.get(i4);
                    i2 = Math.max(placeable2.b, i2);
                    i3 = Math.max(placeable2.c, i3);
                }
                return measure.j(Zx1.x(i2, j), Zx1.w(i3, j), Bm0.b, new p7(arrayList, 9));
            default:
                throw new IllegalStateException("Undefined measure and it is required");
        }
    }
}
