package unnamed

import com.ixvator.app.android.MainActivity
import com.ixvator.app.android.ads.OpenAdsManager
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

// OpenAdsManager's tasks, launched in its scope.

/** Loads an ad in the background (a loaded, fresh ad is kept). */
class PreloadAdTask(private val manager: OpenAdsManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.loadAd(false)
    }
}

/** First start (and each start after a stop): a fresh ad is loaded and shown over MainActivity. */
class FirstStartTask(private val manager: OpenAdsManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.canShowAd() && manager.loadAd(true) == true && manager.currentActivity is MainActivity) {
            manager.showAd()
        }
    }
}

/** Shows the kept ad when the app comes back to the foreground. */
class ResumeShowTask(private val manager: OpenAdsManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.showAd()
    }
}
