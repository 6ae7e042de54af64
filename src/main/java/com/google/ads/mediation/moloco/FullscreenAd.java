/*
 * Holds the helper that builds the AdMob error both adapters report when showAd finds no loaded
 * ad.
 */
package com.google.ads.mediation.moloco;

import com.google.android.gms.ads.AdError;
import com.moloco.sdk.publisher.AdFormatType;

import kotlin.jvm.internal.Intrinsics;

import unnamed.HashUtils;

public final class FullscreenAd {
    public static final FullscreenAd instance = new FullscreenAd();

    private FullscreenAd() {
    }

    public static AdError createAdError(AdFormatType adFormatType) {
        Intrinsics.checkNotNullParameter(adFormatType, "adFormatType");
        // The code is 106 and the domain is com.moloco.sdk, the same as in the show listeners'
        // failure errors. Only the message differs, saying the object is null.
        return new AdError(106, HashUtils.concat(adFormatType, new StringBuilder(), " Ad failed to be shown, because object is null."), "com.moloco.sdk");
    }
}
