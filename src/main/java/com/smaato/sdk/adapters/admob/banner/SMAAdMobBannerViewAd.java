/*
 * Bridges a Smaato banner into Google Mobile Ads mediation. loadAd stores the AdMob load callback,
 * builds a BannerView with auto-reload off and this object as its listener, and starts the load.
 * The Smaato events then come back through the listener methods. A successful load hands the view
 * to the load callback and keeps the banner callback it returns, which later impression and click
 * events use. Failures and expiry go to the load callback as AdError values, and onDestroy
 * detaches the listener and clears all three fields, so any late event is dropped by the null
 * checks.
 */
package com.smaato.sdk.adapters.admob.banner;

import android.content.Context;
import android.util.Log;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.google.android.gms.ads.mediation.MediationBannerAd;
import com.google.android.gms.ads.mediation.MediationBannerAdCallback;
import com.smaato.sdk.adapters.admob.SMAAdError;
import com.smaato.sdk.banner.ad.AutoReloadInterval;
import com.smaato.sdk.banner.ad.BannerAdSize;
import com.smaato.sdk.banner.widget.BannerError;
import com.smaato.sdk.banner.widget.BannerView;
import com.smaato.sdk.core.util.Objects;

public class SMAAdMobBannerViewAd implements BannerView.EventListener {

    private static final String TAG = SMAAdMobBannerViewAd.class.getSimpleName();
    @Nullable
    private MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback;
    @Nullable
    private MediationBannerAdCallback bannerAdCallback;
    @Nullable
    BannerView bannerView;

    public void loadAd(@NonNull final String adSpaceId,
                @NonNull final BannerAdSize bannerAdSize,
                @NonNull final Context context,
                @NonNull final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {

        this.mediationAdLoadCallback = mediationAdLoadCallback;

        bannerView = new BannerView(context);
        // With auto-reload disabled the view does not fetch new ads on its own, so each load is
        // tied to one loadAd call.
        bannerView.setAutoReloadInterval(AutoReloadInterval.DISABLED);
        // The listener must be attached before the view's loadAd is called, or the loaded or
        // failed event would not reach this object.
        bannerView.setEventListener(this);
        Log.d(TAG, "Load Smaato banner ad...");
        bannerView.setMediationAdapterVersion("20.3.0");
        Log.i("GoogleApiAvailability", "20.3.0");
        bannerView.setMediationNetworkSDKVersion("20.3.0");
        bannerView.setMediationNetworkName("SMAAdMobSmaatoBannerAdapter");
        bannerView.loadAd(adSpaceId, bannerAdSize);
    }

    @Override
    public void onAdLoaded(@NonNull BannerView bannerView) {
        Log.d(TAG, "Smaato banner ad loaded.");
        // notifyAdLoaded passes the loaded view to onSuccess and stores the banner callback that
        // comes back.
        Objects.onNotNull(mediationAdLoadCallback, callback -> notifyAdLoaded(this, bannerView, callback));
    }

    @Override
    public void onAdFailedToLoad(@NonNull final BannerView bannerView, @NonNull final BannerError bannerError) {
        final String errorMessage = "Smaato banner ad failed to load. Error: " + bannerError.toString();
        Log.e(TAG, errorMessage);

        Objects.onNotNull(mediationAdLoadCallback, callback -> reportLoadFailure(bannerError, errorMessage, callback));
    }

    private void setBannerCallback(final BannerView bannerView, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> callback) {
        // The MediationBannerAd lambda returns the BannerView itself as the View the mediation
        // layer displays.
        bannerAdCallback = callback.onSuccess(() -> asView(bannerView));
    }

    private static View asView(final BannerView bannerView) {
        return bannerView;
    }

    public static void notifyAdLoaded(final SMAAdMobBannerViewAd that, final BannerView bannerView, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        that.setBannerCallback(bannerView, mediationAdLoadCallback);
    }

    public static void reportLoadFailure(final BannerError bannerError, final String errorMessage, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        mediationAdLoadCallback.onFailure(createAdError(bannerError, errorMessage));
    }

    public static AdError createAdError(@NonNull BannerError bannerError, String errorMessage) {
        // Maps the Smaato error, by its position in BannerError, to an AdMob error code
        switch (bannerError.ordinal()) {
            // Because the switch uses ordinals, reordering the BannerError constants changes which
            // AdMob code each error gets; ordinal 1, for example, becomes
            // ERROR_CODE_INVALID_REQUEST.
            case 1:
                return new AdError(AdRequest.ERROR_CODE_INVALID_REQUEST, errorMessage, "com.smaato.android.sdk");
            case 3:
                return new AdError(AdRequest.ERROR_CODE_NETWORK_ERROR, errorMessage, "com.smaato.android.sdk");
            case 0:
                return new AdError(AdRequest.ERROR_CODE_NO_FILL, errorMessage, "com.smaato.android.sdk");
            // Any ordinal other than 0, 1 or 3 falls through to ERROR_CODE_INTERNAL_ERROR.
            default:
                return new AdError(AdRequest.ERROR_CODE_INTERNAL_ERROR, errorMessage, "com.smaato.android.sdk");
        }
    }

    @Override
    public void onAdImpression(@NonNull BannerView bannerView) {
        Objects.onNotNull(bannerAdCallback, MediationBannerAdCallback::reportAdImpression);
    }

    @Override
    public void onAdTTLExpired(@NonNull BannerView bannerView) {
        Log.d(TAG, "Smaato banner ad expired.");
        // Expiry is reported through the load callback's onFailure with an invalid-request error
        // built by SMAAdError, not through bannerAdCallback.
        Objects.onNotNull(mediationAdLoadCallback, SMAAdMobBannerViewAd::notifyAdExpired);
    }

    public static void notifyAdExpired(final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        failExpired("Smaato banner ad expired.", mediationAdLoadCallback);
    }

    private static void failExpired(final String errorMessage, final MediationAdLoadCallback<MediationBannerAd, MediationBannerAdCallback> mediationAdLoadCallback) {
        mediationAdLoadCallback.onFailure(SMAAdError.createInvalidRequestError(errorMessage));
    }

    @Override
    public void onAdClicked(@NonNull BannerView bannerView) {
        Log.d(TAG, "Smaato banner ad clicked.");
        // A click is reported to AdMob as three events in this order: opened, left application,
        // then clicked.
        Objects.onNotNull(bannerAdCallback, MediationBannerAdCallback::reportAdOpened);
        Objects.onNotNull(bannerAdCallback, MediationBannerAdCallback::onAdLeftApplication);
        Objects.onNotNull(bannerAdCallback, MediationBannerAdCallback::reportAdClicked);
    }

    public void onDestroy() {
        if (bannerView != null) {
            // The listener is cleared before destroy so that events raised during or after
            // teardown don't reach this object.
            bannerView.setEventListener(null);
            bannerView.destroy();
        }
        mediationAdLoadCallback = null;
        bannerAdCallback = null;
        bannerView = null;
    }
}
