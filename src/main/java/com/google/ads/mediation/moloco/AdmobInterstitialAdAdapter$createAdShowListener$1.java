/*
 * Forwards the Moloco SDK's show events for one interstitial display to AdMob's
 * MediationInterstitialAdCallback. AdmobInterstitialAdAdapter.showAd creates one instance per show
 * call, passing the adapter, its INTERSTITIAL format type and the callback stored when the load
 * succeeded. Each handler logs first, using the adapter's AdapterLogger tag and debug flag. It
 * then makes the matching AdMob call: click, close, failed show, or an impression followed by
 * open.
 */
package com.google.ads.mediation.moloco;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.moloco.sdk.adapter.AdapterLogger;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.InterstitialAdShowListener;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class AdmobInterstitialAdAdapter$createAdShowListener$1 implements InterstitialAdShowListener {
    public final AdFormatType adFormatType;
    public final AdmobInterstitialAdAdapter adapter;
    /**
     * Callback that AdMob returned from onSuccess at load time; it stays the same for the life of
     * this listener.
     */
    public final MediationInterstitialAdCallback callback;

    public AdmobInterstitialAdAdapter$createAdShowListener$1(AdmobInterstitialAdAdapter adapter, AdFormatType adFormatType, MediationInterstitialAdCallback callback) {
        this.adapter = adapter;
        this.adFormatType = adFormatType;
        this.callback = callback;
    }

    @Override
    public void onAdClicked(MolocoAd molocoAd) {
        // Kotlin null check: a null molocoAd throws before anything is logged or forwarded.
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
        // A show failure always reaches AdMob with code 106 and domain com.moloco.sdk, and the
        // message is fixed text built with the format type. The molocoAdError passed in is only
        // null-checked, and none of its details are copied.
        AdError adError = new AdError(106, HashUtils.concat(adFormatType, new StringBuilder(), " Ad failed to be shown"), "com.moloco.sdk");
        this.callback.onAdFailedToShow(adError);
    }

    @Override
    public void onAdShowSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(this.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // A single show-success event yields both AdMob calls, the impression first and then the
        // open, so there is no separate impression event to listen for.
        this.callback.reportAdImpression();
        this.callback.onAdOpened();
    }
}
