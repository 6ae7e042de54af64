/*
 * Forwards the Moloco SDK's show events for one rewarded display to AdMob's
 * MediationRewardedAdCallback. AdmobRewardedAdAdapter.showAd creates one instance per show,
 * passing the adapter, its REWARDED format type and the callback stored at load time. Each handler
 * logs through the adapter's AdapterLogger and then makes the matching AdMob call. Besides the
 * click, close, failure and impression-then-open events it shares with interstitials, it forwards
 * video start, video completion and the reward.
 */
package com.google.ads.mediation.moloco;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationRewardedAdCallback;
import com.google.android.gms.ads.rewarded.RewardItem;
import com.moloco.sdk.adapter.AdapterLogger;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.RewardedInterstitialAdShowListener;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class AdmobRewardedAdAdapter$createAdShowListener$1 implements RewardedInterstitialAdShowListener {
    public final AdFormatType adFormatType;
    /**
     * Callback that AdMob returned from onSuccess at load time; it stays the same for the life of
     * this listener.
     */
    public final MediationRewardedAdCallback callback;
    public final AdmobRewardedAdAdapter adapter;

    public AdmobRewardedAdAdapter$createAdShowListener$1(AdmobRewardedAdAdapter adapter, AdFormatType adFormatType, MediationRewardedAdCallback callback) {
        this.adapter = adapter;
        this.adFormatType = adFormatType;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MolocoAd molocoAd) {
        // Kotlin null check: a null molocoAd throws before logging or forwarding.
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        this.callback.reportAdClicked();
    }

    @Override
    public void onAdHidden(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        this.callback.onAdClosed();
    }

    @Override
    public void onAdShowFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // The failure always reaches AdMob with code 106 and domain com.moloco.sdk, and the
        // message is built only from the format type and fixed text. The molocoAdError passed in
        // is only null-checked, and none of its details are passed on.
        AdError adError = new AdError(106, HashUtils.concat(adFormatType, new StringBuilder(), " Ad failed to be shown"), "com.moloco.sdk");
        this.callback.onAdFailedToShow(adError);
    }

    @Override
    public void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // One show-success event produces both AdMob calls, the impression first and then the
        // open.
        this.callback.reportAdImpression();
        this.callback.onAdOpened();
    }

    @Override
    public void onRewardedVideoStarted(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // Video start and completion are forwarded one-to-one. This listener keeps no record of
        // whether the video started, so a completion is passed on even without a prior start.
        this.callback.onVideoStart();
    }

    @Override
    public void onRewardedVideoCompleted(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        this.callback.onVideoComplete();
    }

    @Override
    public void onUserRewarded(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // The reward sent to AdMob is always RewardItem.DEFAULT_REWARD; nothing about the reward
        // is read from molocoAd, which is only null-checked.
        this.callback.onUserEarnedReward(RewardItem.DEFAULT_REWARD);
    }
}
