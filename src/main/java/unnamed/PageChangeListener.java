package unnamed;

/**
 * Variant 0 tracks the pager's current page; any other variant handles focus on selection and
 * defers scroll-state changes to the base class.
 */
public final class PageChangeListener extends PageChangeBase {
    @Override // unnamed.PageChangeBase
    public void onPageScrollStateChanged(int state) {
        switch (this.variant) {
            case 0:
                // Only the idle state (0) triggers k(); other states are ignored in variant 0.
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
    public final void onPageSelected(int i5) {
        switch (this.variant) {
            case 0:
                androidx.viewpager2.widget.b bVar = this.pager;
                // Reacts only when the page actually changes, so reselecting the same page does
                // not notify again.
                if (bVar.e != i5) {
                    bVar.e = i5;
                    bVar.t.t();
                    return;
                }
                return;
            default:
                androidx.viewpager2.widget.b bVar2 = this.pager;
                bVar2.clearFocus();
                // If the pager still holds focus after clearFocus(), focus is moved forward
                // (FOCUS_FORWARD) to k.
                if (bVar2.hasFocus()) {
                    bVar2.k.requestFocus(2);
                    return;
                }
                return;
        }
    }

    public PageChangeListener(androidx.viewpager2.widget.b bVar, int i5) {
        this.variant = i5;
        this.pager = bVar;
    }

    public final int variant;
    public final androidx.viewpager2.widget.b pager;
}
