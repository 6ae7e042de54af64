/*
 * Fits an Android view held as q9 into a measure policy. Main measurement first applies the lower
 * constraint bounds as minimum sizes on the first child, then measures the holder with specs built
 * by q9.j from the constraints and its layout params. It reports the measured size with a k9
 * placement callback. The four intrinsic queries measure with one axis given and the other
 * UNSPECIFIED, then read the opposite dimension. Every call measures the real view, so a call
 * changes its measured size.
 */
package unnamed;

import android.view.View;

import java.util.List;

public final class ChildSizeMeasurePolicy implements LY0 {
    public final q9 view;
    public final FR0 measurePolicy;

    public ChildSizeMeasurePolicy(q9 view, FR0 measurePolicy) {
        this.view = view;
        this.measurePolicy = measurePolicy;
    }

    @Override // unnamed.LY0
    public final MY0 b(NY0 measureScope, List list, long constraints) {
        q9 viewHolder = this.view;
        if (viewHolder.getChildCount() == 0) {
            // With no child, the size is just the kD.j and kD.i constraint values, paired with
            // n2.y instead of a k9 callback.
            return measureScope.j(kD.j(constraints), kD.i(constraints), Bm0.b, n2.y);
        }
        // A zero value leaves the child's existing minimum width or height unchanged.
        if (kD.j(constraints) != 0) {
            viewHolder.getChildAt(0).setMinimumWidth(kD.j(constraints));
        }
        if (kD.i(constraints) != 0) {
            viewHolder.getChildAt(0).setMinimumHeight(kD.i(constraints));
        }
        // Each axis spec comes from its constraint pair, kD.j with kD.h for width and kD.i with
        // kD.g for height, combined with that axis's layout-param size.
        viewHolder.measure(q9.j(viewHolder, kD.j(constraints), kD.h(constraints), viewHolder.getLayoutParams().width), q9.j(viewHolder, kD.i(constraints), kD.g(constraints), viewHolder.getLayoutParams().height));
        // The k9 callback receives the same view and the stored measurePolicy.
        return measureScope.j(viewHolder.getMeasuredWidth(), viewHolder.getMeasuredHeight(), Bm0.b, new k9(viewHolder, this.measurePolicy, 1));
    }

    @Override // unnamed.LY0
    public final int i(iN0 scope, List list, int size) {
        q9 viewHolder = this.view;
        // Intrinsic queries measure with the given size on one axis and an UNSPECIFIED spec on the
        // other, then read the opposite dimension. i and j compute the same result, as do a and h.
        viewHolder.measure(q9.j(viewHolder, 0, size, viewHolder.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return viewHolder.getMeasuredHeight();
    }

    @Override // unnamed.LY0
    public final int a(iN0 scope, List list, int size) {
        q9 viewHolder = this.view;
        viewHolder.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), q9.j(viewHolder, 0, size, viewHolder.getLayoutParams().height));
        return viewHolder.getMeasuredWidth();
    }

    @Override // unnamed.LY0
    public final int j(iN0 scope, List list, int size) {
        q9 viewHolder = this.view;
        viewHolder.measure(q9.j(viewHolder, 0, size, viewHolder.getLayoutParams().width), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        return viewHolder.getMeasuredHeight();
    }

    @Override // unnamed.LY0
    public final int h(iN0 scope, List list, int size) {
        q9 viewHolder = this.view;
        viewHolder.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), q9.j(viewHolder, 0, size, viewHolder.getLayoutParams().height));
        return viewHolder.getMeasuredWidth();
    }
}
