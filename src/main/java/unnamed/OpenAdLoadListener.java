/*
 * Bridges the app-open ad load to a suspended caller. Either outcome clears the manager's
 * isLoading flag and resumes the continuation with true or false.
 */
package unnamed;

import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.appopen.AppOpenAd;
import com.ixvator.app.android.ads.OpenAdsManager;

import java.util.Date;

import kotlinx.coroutines.CancellableContinuation;

/**
 * Receives the app-open ad load for OpenAdsManager.loadAd and delivers true (loaded) or false to
 * the waiting continuation.
 */
public final class OpenAdLoadListener extends AppOpenAd.AppOpenAdLoadCallback {
    public final OpenAdsManager manager;
    public final CancellableContinuation continuation;

    public OpenAdLoadListener(OpenAdsManager manager, CancellableContinuation continuation) {
        this.manager = manager;
        this.continuation = continuation;
    }

    @Override
    public void onAdLoaded(AppOpenAd ad) {
        manager.appOpenAd = ad;
        // The load time is stored alongside the ad, in epoch milliseconds.
        manager.loadTimeMillis = new Date().getTime();
        manager.isLoading = false;
        continuation.resumeWith(Boolean.TRUE);
    }

    @Override
    public void onAdFailedToLoad(LoadAdError error) {
        // A failure leaves appOpenAd unchanged; only the flag is cleared before resuming.
        manager.isLoading = false;
        continuation.resumeWith(Boolean.FALSE);
    }
}
