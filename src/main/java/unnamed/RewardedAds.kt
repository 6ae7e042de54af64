/*
 * Loads a rewarded ad with the unit id from the app's string resources and shows it as soon as it
 * loads. Only onAdLoaded is overridden, so a failed load calls neither onReward nor showMessage.
 * When the ad is dismissed, the action receives whether the reward callback ran.
 */
package unnamed

import android.app.Activity
import com.google.android.gms.ads.AdRequest
import com.google.android.gms.ads.FullScreenContentCallback
import com.google.android.gms.ads.rewarded.RewardedAd
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/** The rewarded ad of the free-download limit: loaded and shown on request; whether it rewarded goes to AdLambdaAction 20. */
object RewardedAds {
    @JvmStatic
    fun show(activity: Activity, onReward: () -> Unit, showMessage: (String, MessageType) -> Unit) {
        val callback = object : RewardedAdLoadCallback() {
            override fun onAdLoaded(ad: RewardedAd) {
                var rewarded = false
                val onResult = AdLambdaAction(onReward, showMessage, activity.resources, ad.rewardItem)
                ad.fullScreenContentCallback = object : FullScreenContentCallback() {
                    override fun onAdDismissedFullScreenContent() {
                        onResult.invoke(rewarded)
                    }
                }
                // Both callbacks capture rewarded, so it is true at dismissal only if the reward
                // callback ran before it.
                ad.show(activity) { rewarded = true }
            }
        }
        RewardedAd.load(activity, activity.getString(R.string.rewarded_id), AdRequest.Builder().build(), callback)
    }
}
