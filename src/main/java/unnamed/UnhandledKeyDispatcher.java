package unnamed;

import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import com.videodownloader.download.video.nolgo.nowatermark.downloader.R;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.WeakHashMap;

public final class UnhandledKeyDispatcher {
    /**
     * Only views registered in viewMap are searched. An unregistered view, or a null map, gives
     * null.
     */
    public final View findUnhandledKeyView(View view) {
        WeakHashMap weakHashMap = this.viewMap;
        if ((weakHashMap == null || !weakHashMap.containsKey(view)) ? false : true) {
            if (view instanceof ViewGroup) {
                ViewGroup viewGroup = (ViewGroup) view;
                // Children are visited last to first, so the topmost drawn child is found first.
                for (int childCount = viewGroup.getChildCount() - 1; childCount >= 0; childCount--) {
                    View findUnhandledKeyView = findUnhandledKeyView(viewGroup.getChildAt(childCount));
                    if (findUnhandledKeyView != null) {
                        return findUnhandledKeyView;
                    }
                }
            }
            ArrayList arrayList = (ArrayList) view.getTag(R.id.tag_unhandled_key_listeners);
            if (arrayList != null) {
                for (int size = arrayList.size() - 1; size >= 0; size--) {
                    arrayList.get(size).getClass();
                    throw new ClassCastException();
                }
            }
        }
        return null;
    }

    public SparseArray keyedTags;
    public WeakHashMap viewMap;
    public WeakReference rootView;
    public static final ArrayList listeners = new ArrayList<>();
}
