/*
 * Starts a Moloco fullscreen ad load for both adapters, choosing between loading bid markup
 * directly and requesting the ad by unit id. On either path the outcome goes to the given
 * AdLoad.Listener. The function makes no AdMob calls of its own.
 */
package com.google.ads.mediation.moloco;

import android.content.Context;

import com.moloco.sdk.adapter.AdLoadExtensionsKt;
import com.moloco.sdk.adapter.mediation.MediationType;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.AdLoad;

import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;

public final class FullscreenAdHelperKt {
   public static final void loadFullscreenAd(com.moloco.sdk.publisher.FullscreenAd ad, String adUnitId, String displayManagerVersion, AdFormatType adFormatType, Context context, AdLoad.Listener loadListener, String adMarkup, String bidToken, MediationType mediationType) {
      // loadFullscreenAd is a Kotlin extension on FullscreenAd, so the receiver appears as <this>
      // in the null-check message.
      Intrinsics.checkNotNullParameter(ad, "<this>");
      Intrinsics.checkNotNullParameter(adUnitId, "adUnitId");
      Intrinsics.checkNotNullParameter(displayManagerVersion, "displayManagerVersion");
      Intrinsics.checkNotNullParameter(adFormatType, "adFormatType");
      Intrinsics.checkNotNullParameter(bidToken, "bidToken");
      Intrinsics.checkNotNullParameter(mediationType, "mediationType");
      // Markup from a bid response loads directly; otherwise the ad is requested by unit id
      if (adMarkup != null && !StringsKt.isBlank(adMarkup)) {
         ad.load(adMarkup, loadListener);
      } else {
         // Example: an adMarkup of null, "" or "   " lands here. The call passes null as the fifth
         // argument and the literal MOLOCO_SDK_ADMOB alongside the display manager version,
         // mediation type and bid token.
         AdLoadExtensionsKt.loadAd(ad, context, adFormatType, adUnitId, null, "MOLOCO_SDK_ADMOB", displayManagerVersion, loadListener, mediationType, bidToken);
      }

   }
}
