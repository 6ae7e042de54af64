package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdError
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import java.util.EnumMap

/** Where an interstitial is shown. */
enum class AdPlacement { INTER_EXIT_APP }

/** The loaded interstitial of a placement. */
class LoadedAd(@JvmField val ad: InterstitialAd?)

/** The interstitials shown over the activity, loaded per placement for free users and shown once each. */
class InterstitialAds(@JvmField val activity: Activity, private val premiumChecker: PremiumChecker) {
    @JvmField
    val loaded = EnumMap<AdPlacement, LoadedAd>(AdPlacement::class.java)

    fun load(placement: AdPlacement) {
        if (premiumChecker.isPremium() || NetworkStatus.isUnavailable()) return
        val callback = object : InterstitialAdLoadCallback() {
            override fun onAdLoaded(ad: InterstitialAd) {
                loaded[placement] = LoadedAd(ad)
            }
        }
        InterstitialAd.load(activity, activity.getString(R.string.inter_exit_app_id), AdRequest.Builder().build(), callback)
    }

    /** Shows the placement's ad; onDone runs once it is closed (or could not be shown). reload loads the next one. */
    fun show(placement: AdPlacement, onDone: () -> Unit, activity: Activity, reload: Boolean) {
        val ad = loaded.remove(placement)?.ad ?: return onDone()
        ad.fullScreenContentCallback = object : FullScreenContentCallback() {
            override fun onAdDismissedFullScreenContent() {
                onDone()
                if (reload) load(placement)
            }

            override fun onAdFailedToShowFullScreenContent(error: AdError) {
                onDone()
            }
        }
        ad.show(activity)
    }
}
