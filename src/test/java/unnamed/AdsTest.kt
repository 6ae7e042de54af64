package unnamed

import android.net.ConnectivityManager
import android.os.Looper
import com.google.android.gms.ads.appopen.AppOpenAd
import com.ixvator.app.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

@RunWith(RobolectricTestRunner::class)
class AdsTest {
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun appOpenAdOnReturnForAFreeUserOnly() {
        val activity = start()
        assertEquals(1, adsShownWhile { backgroundAndBack(activity) })

        runBlocking { GlobalContext.get().get<PremiumChecker>().setPremium(true) }
        assertEquals(0, adsShownWhile { backgroundAndBack(activity) })
    }

    @Test
    fun resumeAdsStopAtTheRemoteLimit() {
        val activity = start()
        // max_time_show_ad_on_resume is 3 in the shipped defaults.
        assertEquals(3, adsShownWhile { repeat(5) { backgroundAndBack(activity) } })
    }

    @Test
    fun noAppOpenAdOffline() {
        val activity = start()
        val connectivity = RuntimeEnvironment.getApplication().getSystemService(ConnectivityManager::class.java)
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(0, adsShownWhile { backgroundAndBack(activity) })
    }

    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { idle() }

    private fun backgroundAndBack(activity: ActivityController<MainActivity>) {
        activity.pause().stop()
        idle()
        activity.restart().resume()
        idle()
    }

    private fun adsShownWhile(block: () -> Unit): Int {
        val before = AppOpenAd.shownCount
        block()
        return AppOpenAd.shownCount - before
    }

    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
}
