package unnamed;

import android.view.View;

import java.util.Comparator;

public final class ViewZOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object first, Object second) {
        View viewA = (View) first;
        View viewB = (View) second;
        g62 paramsA = (g62) viewA.getLayoutParams();
        g62 paramsB = (g62) viewB.getLayoutParams();
        boolean flagA = paramsA.a;
        // Views whose flag is set sort after the others; otherwise order by index
        return flagA != paramsB.a ? flagA ? 1 : -1 : paramsA.e - paramsB.e;
    }
}
