package unnamed;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.ixvator.app.android.ads.OpenAdsManager;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Full-screen callback of an ad shown by OpenAdsManager. Kind 1: the app-open ad of showAd; its
 * continuation gets true once the ad is dismissed, false if it could not be shown.
 */
public final class ShowContentCallback extends FullScreenContentCallback {
    public final OpenAdsManager manager;
    public final CancellableContinuation continuation;
    public final int kind;

    public ShowContentCallback(OpenAdsManager manager, CancellableContinuation continuation, int kind) {
        this.manager = manager;
        this.continuation = continuation;
        this.kind = kind;
    }

    @Override
    public void onAdDismissedFullScreenContent() {
        // The shown ad is used up: a new one is requested for the next time.
        manager.appOpenAd = null;
        manager.showState.setValue(Boolean.FALSE);
        OpenAdsManager.requestAdIfEligible(manager);
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToShowFullScreenContent(AdError error) {
        manager.appOpenAd = null;
        manager.showState.setValue(Boolean.FALSE);
        continuation.resumeWith(Boolean.FALSE);
    }
}
