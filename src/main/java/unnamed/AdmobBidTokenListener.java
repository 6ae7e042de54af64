/*
 * Receives the outcome of a bid-token fetch and passes it to the load path for one ad format,
 * chosen by formatIndex. Each branch logs the outcome under the format's title-case name. On any
 * error type, the branch reports AdmobAdapter.t to the load callback. Otherwise it hands the
 * loader, tag id, context, callback, ad unit id and token to a format-specific loader. All inputs
 * are captured once in the constructor, and loader is held as Object and cast per branch, so its
 * runtime type must match formatIndex.
 */
package unnamed;

import android.content.Context;

import com.google.ads.mediation.moloco.AdmobAdapter;
import com.google.ads.mediation.moloco.AdmobBannerAdAdapter;
import com.google.android.gms.ads.mediation.MediationAdLoadCallback;
import com.moloco.sdk.adapter.AdapterLogger;
import com.moloco.sdk.adapter.mediation.MediationType;
import com.moloco.sdk.internal.MolocoLogger;
import com.moloco.sdk.publisher.AdFormatType;
import com.moloco.sdk.publisher.Banner;
import com.moloco.sdk.publisher.InterstitialAd;
import com.moloco.sdk.publisher.MolocoAdError;
import com.moloco.sdk.publisher.MolocoBidTokenListener;
import com.moloco.sdk.publisher.RewardedInterstitialAd;
import kotlin.jvm.internal.Intrinsics;

public final class AdmobBidTokenListener implements MolocoBidTokenListener {
  /**
   * Any value other than 0 or 1 falls through to the rewarded-interstitial branch.
   */
  public final int formatIndex;
  public final AdFormatType adFormatType;
  public final MediationAdLoadCallback callback;
  public final AdmobAdapter adapter;
  /**
   * Must be a Banner when formatIndex is 0, an InterstitialAd when it is 1, and a
   * RewardedInterstitialAd otherwise, or the cast in the matching branch throws
   * ClassCastException.
   */
  public final Object loader;
  public final String tagId;
  public final Context context;
  /**
   * Not null-checked here; it is passed unchanged to whichever loader runs.
   */
  public final String adUnitId;

  public AdmobBidTokenListener(AdFormatType adFormatType, MediationAdLoadCallback callback, AdmobAdapter adapter, Object loader, String tagId, Context context, String adUnitId, int formatIndex) {
    this.formatIndex = formatIndex;
    this.adFormatType = adFormatType;
    this.callback = callback;
    this.adapter = adapter;
    this.loader = loader;
    this.tagId = tagId;
    this.context = context;
    this.adUnitId = adUnitId;
  }

  @Override
  public final void onBidTokenResult(String bidToken, MolocoAdError.ErrorType errorType) {
    // 0: banner, 1: interstitial, otherwise rewarded interstitial
    switch (this.formatIndex) {
      case 0:
        AdFormatType adFormatType = this.adFormatType;
        // Each Intrinsics check throws NullPointerException on a null captured value, so a missing
        // input fails before anything is logged or reported.
        Intrinsics.checkNotNullParameter(adFormatType, "$adFormatType");
        MediationAdLoadCallback callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        AdmobAdapter adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Banner loader = (Banner) this.loader;
        Intrinsics.checkNotNullParameter(loader, "$adLoader");
        String tagId = this.tagId;
        Intrinsics.checkNotNullParameter(tagId, "$tagId");
        Context context = this.context;
        // The token is required to be non-null even when an error type is present, so a null token
        // throws instead of reaching the failure report.
        Intrinsics.checkNotNullParameter(bidToken, "bidToken");
        AdapterLogger logger = AdmobAdapter.n;
        // Logged on success too, where errorType is null and the text ends in "null".
        String message = "Fetched bidToken with error: " + errorType;
        String fullMessage = adFormatType.toTitlecase() + " " + message;
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), fullMessage);
        // Every non-null error type yields the same failure value; the specific type only reaches
        // the log.
        if (errorType != null) {
          AdmobAdapter.Companion_2.getClass();
          callback.onFailure(AdmobAdapter.t);
        } else {
          String adapterName = adapter.j;
          AdmobAdapter.Companion_2.getClass();
          String networkName = AdmobAdapter.o;
          MediationType mediationType = MediationType.ADMOB_OFFICIAL;
          // A new banner adapter is built for each result from the shared logger, this adapter's j
          // name and the network name o, then given the banner loader and token.
          new AdmobBannerAdAdapter(logger, adapterName, networkName, mediationType).a(loader, tagId, context, callback, this.adUnitId, bidToken);
        }
        return;
      case 1:
        adFormatType = this.adFormatType;
        Intrinsics.checkNotNullParameter(adFormatType, "$adFormatType");
        callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        tagId = this.tagId;
        Intrinsics.checkNotNullParameter(tagId, "$tagId");
        context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(bidToken, "bidToken");
        logger = AdmobAdapter.n;
        message = "Fetched bidToken with error: " + errorType;
        fullMessage = adFormatType.toTitlecase() + " " + message;
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), fullMessage);
        if (errorType != null) {
          AdmobAdapter.Companion_2.getClass();
          callback.onFailure(AdmobAdapter.t);
        } else {
          // Unlike the banner branch, this reuses the interstitial adapter held by the
          // AdmobAdapter instead of building one.
          adapter.getAdmobInterstitialAdAdapter().loadAd((InterstitialAd) this.loader, tagId, context, callback, this.adUnitId, bidToken);
        }
        return;
      default:
        adFormatType = this.adFormatType;
        Intrinsics.checkNotNullParameter(adFormatType, "$adFormatType");
        callback = this.callback;
        Intrinsics.checkNotNullParameter(callback, "$callback");
        adapter = this.adapter;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        tagId = this.tagId;
        Intrinsics.checkNotNullParameter(tagId, "$tagId");
        context = this.context;
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(bidToken, "bidToken");
        logger = AdmobAdapter.n;
        message = "Fetched bidToken with error: " + errorType;
        fullMessage = adFormatType.toTitlecase() + " " + message;
        MolocoLogger.INSTANCE.adapter(logger.getTAG(), logger.isDebugBuild(), fullMessage);
        if (errorType != null) {
          AdmobAdapter.Companion_2.getClass();
          callback.onFailure(AdmobAdapter.t);
        } else {
          // Reuses the rewarded adapter held by the AdmobAdapter, with the loader cast to
          // RewardedInterstitialAd.
          adapter.getAdmobRewardedAdAdapter().loadAd((RewardedInterstitialAd) this.loader, tagId, context, callback, this.adUnitId, bidToken);
        }
        return;
    }
  }
}
