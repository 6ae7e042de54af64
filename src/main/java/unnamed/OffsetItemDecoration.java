/*
 * Gives each RecyclerView item fixed offsets on one axis and centers its content view inside a box
 * of side size on the other axis. The constructor keeps only the margins for the layout axis:
 * vertical keeps top and bottom, horizontal keeps start and end. getItemOffsets fills each missing
 * side from the content's measured size.
 */
package unnamed;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import kotlin.jvm.internal.Intrinsics;

public final class OffsetItemDecoration extends ItemDecorationBase {
    public final Integer bottomMargin;
    public final Integer endMargin;
    public final int size;
    public final Integer startMargin;
    public final Integer topMargin;

    public OffsetItemDecoration(int size, EdgeSpacing spacing, boolean vertical) {
        this.size = size;
        // A null margin means that side is computed at layout time by centering.
        this.startMargin = vertical ? null : Integer.valueOf(NumberHelper.round(spacing.start));
        this.topMargin = vertical ? Integer.valueOf(NumberHelper.round(spacing.top)) : null;
        this.endMargin = vertical ? null : Integer.valueOf(NumberHelper.round(spacing.end));
        this.bottomMargin = vertical ? Integer.valueOf(NumberHelper.round(spacing.bottom)) : null;
    }

    @Override
    public final void getItemOffsets(Rect rect, View view, RecyclerView recyclerView, RecyclerState state) {
        Intrinsics.checkNotNullParameter(rect, "outRect");
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(recyclerView, "parent");
        Intrinsics.checkNotNullParameter(state, "state");
        // Measuring with UNSPECIFIED specs first gives the content a measured size to center
        // against.
        view.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        ContentViewProvider provider = null;
        if (view instanceof ContentItemView) {
            provider = (ContentItemView) view;
        }
        // Views that are not a ContentItemView, or that have no content view, leave outRect
        // untouched.
        if (provider != null) {
            View content = provider.getContentView();
            if (content != null) {
                int size = this.size;
                // Missing margins center the content within the fixed size
                int left = this.startMargin != null ? this.startMargin.intValue() : NumberHelper.round(((float) (size - content.getMeasuredWidth())) / 2.0f);
                int top;
                if (this.topMargin != null) {
                    top = this.topMargin.intValue();
                } else {
                    top = NumberHelper.round(((float) (size - content.getMeasuredHeight())) / 2.0f);
                }
                int right = this.endMargin != null ? this.endMargin.intValue() : NumberHelper.round(((float) (size - content.getMeasuredWidth())) / 2.0f);
                int bottom;
                if (this.bottomMargin != null) {
                    bottom = this.bottomMargin.intValue();
                } else {
                    bottom = NumberHelper.round(((float) (size - content.getMeasuredHeight())) / 2.0f);
                }
                // Example: a horizontal list with start 8, end 8, size 100 and content height 60
                // gives left 8, right 8, and top and bottom of (100 - 60) / 2 = 20 each. Content
                // larger than size gives negative offsets.
                rect.set(left, top, right, bottom);
            }
        }
    }
}
