/*
 * Contract for loading three kinds of Unity Ads SCAR ads, banner, interstitial and rewarded, each
 * from a Context and a ScarAdRequest, with a matching handler passed to each call.
 */
package unnamed;

import android.content.Context;

import com.unity3d.services.ads.gmascar.handlers.ScarBannerAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarInterstitialAdHandler;
import com.unity3d.services.ads.gmascar.handlers.ScarRewardedAdHandler;
import com.unity3d.services.banners.BannerView;

public interface ScarAdLoader {
    /**
     * Only banners take a view and a width and height.
     */
    void loadBannerAd(Context context, BannerView bannerView, ScarAdRequest scarAdRequest, int width, int height, ScarBannerAdHandler scarBannerAdHandler);
    void loadInterstitialAd(Context context, ScarAdRequest scarAdRequest, ScarInterstitialAdHandler scarInterstitialAdHandler);
    void loadRewardedAd(Context context, ScarAdRequest scarAdRequest, ScarRewardedAdHandler scarRewardedAdHandler);
}
