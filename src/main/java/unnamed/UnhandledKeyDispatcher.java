/*
 * Searches a view tree for a registered view that holds unhandled-key listeners in its tag. Only
 * views present as keys in viewMap are visited, so a null map or an unregistered view ends that
 * part of the search with null.
 */
package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    public final View findUnhandledKeyView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if (weakHashMap != null && weakHashMap.containsKey(view)) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are tried from the highest index down, and the first non-null result
                // from a child is returned before the view's own tag list is examined.
                for (int index = viewGroup.getChildCount() - 1; index >= 0; index--) {
                    View found = findUnhandledKeyView(viewGroup.getChildAt(index));
                    if (found != null) {
                        return found;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                // The tag's listener list is also walked from its last entry to its first.
                for (int index = arrayList.size() - 1; index >= 0; index--) {
                    arrayList.get(index).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }

    public SparseArray keyedTags;
    /**
     * Keys are held weakly, so registered views can still be garbage-collected; a view missing
     * from the map is treated as unregistered.
     */
    public WeakHashMap viewMap;
    public WeakReference rootView;
    public static final ArrayList listeners = new ArrayList<>();
}
