/*
 * Reacts to page events on the held pager, with variant choosing between two behaviours. Variant 0
 * calls the pager's k() when the scroll state becomes 0, and stores each newly selected position.
 * Any other variant leaves scroll-state changes to the base class and clears focus when a page is
 * selected.
 */
package unnamed;

import android.view.View;

public final class PageChangeListener extends PageChangeBase {
    @Override // unnamed.PageChangeBase
    public void onPageScrollStateChanged(int state) {
        switch (this.variant) {
            case 0:
                // Only state 0 triggers the call; every other state is ignored.
                if (state == 0) {
                    this.pager.k();
                    return;
                }
                return;
            default:
                super.onPageScrollStateChanged(state);
                return;
        }
    }

    @Override // unnamed.PageChangeBase
    public final void onPageSelected(int position) {
        switch (this.variant) {
            case 0:
                androidx.viewpager2.widget.b pager = this.pager;
                // Reselecting the stored position does nothing, so t.t() runs only on a real
                // change.
                if (pager.e != position) {
                    pager.e = position;
                    pager.t.t();
                    return;
                }
                return;
            default:
                androidx.viewpager2.widget.b focusedPager = this.pager;
                focusedPager.clearFocus();
                // If the pager still holds focus after clearFocus(), focus is moved forward to k.
                if (focusedPager.hasFocus()) {
                    focusedPager.k.requestFocus(View.FOCUS_FORWARD);
                    return;
                }
                return;
        }
    }

    /**
     * Any variant other than 0 takes the default branches of both callbacks.
     */
    public PageChangeListener(androidx.viewpager2.widget.b pager, int variant) {
        this.variant = variant;
        this.pager = pager;
    }

    public final int variant;
    public final androidx.viewpager2.widget.b pager;
}
