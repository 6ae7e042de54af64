package unnamed;

import android.view.View;

import com.google.android.gms.ads.mediation.UnifiedNativeAdMapper;
import com.google.android.gms.ads.nativead.MediaView;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Map;
import kotlin.jvm.internal.Intrinsics;

public final class AdViewTrackingMapper extends UnifiedNativeAdMapper {
    public final NativeAdViewTracker tracker;

    public AdViewTrackingMapper(NativeAdViewTracker nativeAdViewTracker) {
        this.tracker = nativeAdViewTracker;
    }

    @Override
    public final void trackViews(View view, Map map, Map map2) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(map, "map");
        Intrinsics.checkNotNullParameter(map2, "map1");
        // When the ad has video content, MediaView entries are removed through the values view, so
        // the caller's map itself is changed.
        Iterator it = map.values().iterator();
        while (it.hasNext()) {
            View view2 = (View) it.next();
            if ((view2 instanceof MediaView) && hasVideoContent()) {
                it.remove();
            }
        }
        NativeAdViewTracker nativeAdViewTracker = this.tracker;
        // Views left in the map are registered as they are. Only an empty map falls back to views
        // collected from the root view.
        if (!map.values().isEmpty()) {
            nativeAdViewTracker.registerViews(view, (View[]) map.values().toArray(new View[0]));
            return;
        }
        ArrayList arrayList = new ArrayList();
        NativeAdViewTracker.collectViews(view, arrayList);
        nativeAdViewTracker.registerViews(view, (View[]) arrayList.toArray(new View[arrayList.size()]));
    }

    @Override
    public final void untrackView(View view) {
        Intrinsics.checkNotNullParameter(view, "view");
        this.tracker.unregisterView(view);
    }
}
