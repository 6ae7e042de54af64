/*
 * Receives paid events from an ad through OpenAdsManager's listener slot. onPaidEvent checks that
 * the AdValue and its currency code are non-null, throwing when either is null, and reads the
 * value in micros.
 */
package unnamed;

import com.google.android.gms.ads.AdValue;
import com.google.android.gms.ads.OnPaidEventListener;
import com.ixvator.app.android.ads.OpenAdsManager;

import kotlin.jvm.internal.Intrinsics;

/**
 * Callback of OpenAdsManager selected by index. Index 25: the paid event of the app-open ad.
 */
public final class IndexedCallback implements OnPaidEventListener {
    public final OpenAdsManager manager;
    public final int index;

    public IndexedCallback(OpenAdsManager manager, int index) {
        this.manager = manager;
        this.index = index;
    }

    @Override
    public final void onPaidEvent(AdValue adValue) {
        Intrinsics.checkNotNullParameter(adValue, "adValue");
        adValue.getValueMicros();
        Intrinsics.checkNotNullExpressionValue(adValue.getCurrencyCode(), "getCurrencyCode(...)");
    }
}
