/*
 * Bridges one AdMob rewarded mediation request to a Moloco RewardedInterstitialAd. loadAd starts
 * the load through FullscreenAdHelperKt with a listener that, on success, sets rewardedAd and
 * rewardedCallback, and showAd depends on both being set. showAd either reports a failed show when
 * no ad is stored, or shows the ad with a new listener that forwards playback and reward events to
 * rewardedCallback. The format type is always REWARDED, and the other settings are fixed at
 * construction.
 */
package com.google.ads.mediation.moloco;

import android.content.Context;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationRewardedAd;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.moloco.sdk.adapter.AdapterLogger;
import com.moloco.sdk.adapter.mediation.MediationType;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.RewardedInterstitialAd;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class AdmobRewardedAdAdapter implements MediationRewardedAd {
    public final AdapterLogger logger;
    public final String displayManagerVersion;
    public final MediationType mediationType;
    public final AdFormatType adFormatType;
    /**
     * Null until a load succeeds; in this code only the load listener assigns it.
     */
    public RewardedInterstitialAd rewardedAd;
    /**
     * Callback returned by AdMob's onSuccess; showAd throws if it is still null.
     */
    public MediationRewardedAdCallback rewardedCallback;

    public AdmobRewardedAdAdapter(AdapterLogger logger, String displayManagerVersion, MediationType mediationType) {
        Intrinsics.checkNotNullParameter(logger, "logger");
        Intrinsics.checkNotNullParameter(displayManagerVersion, "displayManagerVersion");
        Intrinsics.checkNotNullParameter(mediationType, "mediationType");
        this.logger = logger;
        this.displayManagerVersion = displayManagerVersion;
        this.mediationType = mediationType;
        adFormatType = AdFormatType.REWARDED;
    }

    /**
     * Starts the load and returns at once with no result; success or failure arrives on the
     * listener. A null or blank adMarkup makes the helper request by unit id instead of loading
     * markup.
     */
    public final void loadAd(RewardedInterstitialAd ad, String adUnitId, Context context, MediationAdLoadCallback callback, String adMarkup, String bidToken) {
        Intrinsics.checkNotNullParameter(ad, "ad");
        Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
        Intrinsics.checkNotNullParameter(callback, "callback");
        Intrinsics.checkNotNullParameter(bidToken, "bidToken");
        AdmobRewardedAdAdapter$load$loadListener$1 loadListener = new AdmobRewardedAdAdapter$load$loadListener$1(this, ad, callback);
        FullscreenAdHelperKt.loadFullscreenAd(ad, adUnitId, this.displayManagerVersion, this.adFormatType, context, loadListener, adMarkup, bidToken, this.mediationType);
    }

    @Override
    public final void showAd(Context context) {
        Intrinsics.checkNotNullParameter(context, "context");
        com.moloco.sdk.publisher.FullscreenAd fullscreenAd = this.rewardedAd;
        // When no ad has been loaded, the method logs and then reports a failed show using
        // FullscreenAd.createAdError, provided the callback is set.
        if (fullscreenAd == null) {
            String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " Rewarded object is null, so cannot show it");
            MolocoLogger molocoLogger = MolocoLogger.INSTANCE;
            AdapterLogger adapterLogger = this.logger;
            molocoLogger.adapter(adapterLogger.getTAG(), adapterLogger.isDebugBuild(), message);
            MediationRewardedAdCallback callback = this.rewardedCallback;
            // Kotlin lateinit-style read: calling showAd before a successful load throws
            // UninitializedPropertyAccessException, and throw null is unreachable.
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showCallback");
                throw null;
            }

            AdError adError = FullscreenAd.createAdError(this.adFormatType);
            callback.onAdFailedToShow(adError);
        } else {
            MediationRewardedAdCallback callback = this.rewardedCallback;
            if (callback == null) {
                Intrinsics.throwUninitializedPropertyAccessException("showCallback");
                throw null;
            }

            // A new listener is built for each show, bound to the callback held at that moment.
            fullscreenAd.show(new AdmobRewardedAdAdapter$createAdShowListener$1(this, this.adFormatType, callback));
        }

    }
}
