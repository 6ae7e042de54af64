/*
 * Routes a value accepted as a Consumer to one of two static methods of the rewarded-ad adapter,
 * chosen by the callback type fixed at construction.
 */
package unnamed;

import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.smaato.sdk.adapters.admob.rewarded.SMAAdMobRewardedVideoAd;
import com.smaato.sdk.core.util.fi.Consumer;

public final class AdMobCallbackConsumer implements Consumer {
    public final int callbackType;
    public final SMAAdMobRewardedVideoAd rewardedAd;

    public AdMobCallbackConsumer(SMAAdMobRewardedVideoAd rewardedAd, int callbackType) {
        this.callbackType = callbackType;
        this.rewardedAd = rewardedAd;
    }

    @Override
    public final void accept(Object obj) {
        // Zero casts the value to MediationRewardedAdCallback and any other type casts it to
        // MediationAdLoadCallback, so a value of the other kind throws ClassCastException.
        if (this.callbackType != 0) {
            SMAAdMobRewardedVideoAd.a(this.rewardedAd, (MediationAdLoadCallback) obj);
        } else {
            SMAAdMobRewardedVideoAd.f(this.rewardedAd, (MediationRewardedAdCallback) obj);
        }
    }
}
