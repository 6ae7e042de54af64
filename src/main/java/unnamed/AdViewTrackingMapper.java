/*
 * Connects native-ad view tracking from the ads SDK's mediation mapper to a NativeAdViewTracker.
 * trackViews chooses which views to register, preferring the clickable asset views the SDK passes
 * in and otherwise using views collected under the root. untrackView undoes the registration for
 * the same root.
 */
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

    public AdViewTrackingMapper(NativeAdViewTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public final void trackViews(View view, Map clickableAssetViews, Map nonClickableAssetViews) {
        Intrinsics.checkNotNullParameter(view, "view");
        Intrinsics.checkNotNullParameter(clickableAssetViews, "map");
        Intrinsics.checkNotNullParameter(nonClickableAssetViews, "map1");
        // MediaView entries are removed through the iterator, and only when the ad reports video
        // content, so the caller's clickable map itself shrinks.
        Iterator it = clickableAssetViews.values().iterator();
        while (it.hasNext()) {
            View assetView = (View) it.next();
            if ((assetView instanceof MediaView) && hasVideoContent()) {
                it.remove();
            }
        }
        NativeAdViewTracker nativeAdViewTracker = this.tracker;
        if (!clickableAssetViews.values().isEmpty()) {
            nativeAdViewTracker.registerViews(view, (View[]) clickableAssetViews.values().toArray(new View[0]));
            return;
        }
        // When no clickable assets remain, for example when the map held only a video MediaView,
        // the views that collectViews gathers under the root are registered instead.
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
