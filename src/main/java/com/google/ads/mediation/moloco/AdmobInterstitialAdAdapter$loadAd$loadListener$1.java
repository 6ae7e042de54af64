/*
 * Receives the Moloco SDK's load result for one interstitial request and passes it on to AdMob.
 * AdmobInterstitialAdAdapter.loadAd creates it with the adapter, the not-yet-loaded InterstitialAd
 * and AdMob's load callback. On success it stores the ad and the show callback in the adapter's
 * fields, which showAd reads later. On failure it only logs and reports an error to AdMob, leaving
 * those fields as they were.
 */
package com.google.ads.mediation.moloco;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationInterstitialAdCallback;
import com.moloco.sdk.adapter.AdapterLogger;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.AdLoad;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAd;
import com.moloco.sdk.publisher.MolocoAdError;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class AdmobInterstitialAdAdapter$loadAd$loadListener$1 implements AdLoad.Listener {
    public final MediationAdLoadCallback callback;
    public final InterstitialAd interstitialAd;
    public final AdmobInterstitialAdAdapter adapter;

    public AdmobInterstitialAdAdapter$loadAd$loadListener$1(AdmobInterstitialAdAdapter adapter, InterstitialAd interstitialAd, MediationAdLoadCallback callback) {
        this.adapter = adapter;
        this.interstitialAd = interstitialAd;
        this.callback = callback;
    }

    @Override
    public void onAdLoadSuccess(MolocoAd molocoAd) {
        Intrinsics.checkNotNullParameter(molocoAd, "molocoAd");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(adapter.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // The ad is stored before onSuccess is called, so the adapter already holds it by the time
        // AdMob learns that the load succeeded.
        adapter.interstitialAd = interstitialAd;
        // onSuccess hands AdMob this adapter as the MediationInterstitialAd and returns the
        // callback that show events must go to. The result is cast from the raw callback type.
        MediationInterstitialAdCallback callback = (MediationInterstitialAdCallback) this.callback.onSuccess(adapter);
        // If onSuccess returned null, this throws a NullPointerException and showCallback is never
        // assigned.
        Intrinsics.checkNotNullExpressionValue(callback, "callback.onSuccess(this@\u2026mobInterstitialAdAdapter)");
        adapter.showCallback = callback;
    }

    @Override
    public void onAdLoadFailed(MolocoAdError molocoAdError) {
        Intrinsics.checkNotNullParameter(molocoAdError, "molocoAdError");
        AdapterLogger logger = adapter.logger;
        String message = HashUtils.concat(adapter.adFormatType, new StringBuilder(), " ");
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), message);
        // Error reported to AdMob for any failed load
        AdError adError = AdmobAdapter.s;
        this.callback.onFailure(adError);
    }
}
