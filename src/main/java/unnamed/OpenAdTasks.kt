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

/** First start: a fresh ad is loaded and shown over MainActivity; later starts are resumes. */
class FirstStartTask(private val manager: OpenAdsManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        manager.resumeCount++
        if (manager.canShowAd() && manager.loadAd(true) == true && manager.currentActivity is MainActivity) {
            manager.showAd()
        }
    }
}

/** Shows an ad when the app comes back to the foreground (the last stop cleared the kept one: a new one is loaded). */
class ResumeShowTask(private val manager: OpenAdsManager, completion: Continuation<*>?) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (manager.loadAd(false) == true) {
            manager.showAd()
        }
    }
}
