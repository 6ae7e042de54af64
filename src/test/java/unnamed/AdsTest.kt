/*
 * Drives the main activity under Robolectric to check when ads appear: an app-open ad on returning
 * from the background, an interstitial when backing out of home, and a rewarded ad that unlocks a
 * free download. Each ad class exposes a shown counter, and tests compare it before and after a
 * block of actions, so counts left by earlier tests do not matter. Activities started directly are
 * kept in started and closed in tearDown. Tests that need the home screen use a HomeDriver, whose
 * stop does that shutdown instead.
 */
package unnamed

import android.net.ConnectivityManager
import android.os.Looper
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.appopen.AppOpenAd
import com.google.android.gms.ads.interstitial.InterstitialAd
import com.google.android.gms.ads.rewarded.RewardedAd
import com.ixvator.app.android.MainActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder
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
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var home: HomeDriver
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        // rewardOnShow is set back to true after every test, so a test that turned it off does not
        // affect the next one.
        RewardedAd.rewardOnShow = true
        // With a HomeDriver, its stop destroys the activity, idles the looper, stops the server
        // and stops Koin, so the rest is skipped. Otherwise each started activity is closed, the
        // main looper gets five simulated seconds of pending work, and Koin is stopped so the next
        // test can start it again.
        if (::home.isInitialized) return home.stop()
        started.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        stopKoin()
    }

    @Test
    fun appOpenAdOnReturnForAFreeUserOnly() {
        val activity = start()
        // For a free user, one trip to the background and back yields exactly one app-open ad.
        assertEquals(1, adsShownWhile { backgroundAndBack(activity) })

        // Premium is set through the PremiumChecker registered in Koin. The same activity's next
        // return must then show no ad.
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
        // A null active network makes the device look offline to ConnectivityManager.
        shadowOf(connectivity).setActiveNetworkInfo(null)
        assertEquals(0, adsShownWhile { backgroundAndBack(activity) })
    }

    @Test
    fun backFromHomeShowsTheExitInterstitialThenLeaves() {
        val activity = start().get()
        // The first screen can take long to appear, so the home test tag is awaited for up to 20 s
        // before back is pressed.
        assertTrue(Screens.waitFor(20000) { "home" in Screens.testTags(activity) })
        val before = InterstitialAd.shownCount
        activity.onBackPressedDispatcher.onBackPressed()
        // Screens.waitFor returns false on timeout, hence assertTrue. Finishing is awaited because
        // the interstitial comes before the activity leaves.
        assertTrue(Screens.waitFor { activity.isFinishing })
        assertEquals(1, InterstitialAd.shownCount - before)
    }

    @Test
    fun premiumUserLeavesWithoutTheExitInterstitial() {
        runBlocking { GlobalContext.get().get<PremiumChecker>().setPremium(true) }
        val activity = start().get()
        val viewModel = ViewModelProvider(activity)[DownloadViewModel::class.java]
        // Both home and the view model's isPremium flag are awaited. Pressing back before the flag
        // is set would exercise the free-user path.
        assertTrue(Screens.waitFor(20000) { "home" in Screens.testTags(activity) && viewModel.uiState.value.isPremium })
        val before = InterstitialAd.shownCount
        activity.onBackPressedDispatcher.onBackPressed()
        // No wait here: for a premium user the activity must already be finishing right after the
        // back press.
        assertTrue(activity.isFinishing)
        assertEquals(0, InterstitialAd.shownCount - before)
    }

    @Test
    fun watchedRewardedAdGrantsTheFreeDownload() {
        watchRewardedAdForTheDownload()
        home.waitFor { home.text("You got 1 free download(s)") != null }
        home.waitFor { home.item()?.status == DownloadStatus.COMPLETED }
    }

    @Test
    fun rewardedAdClosedEarlyAsksToKeepWatching() {
        // In this test, rewardOnShow false makes the ad close without granting its reward.
        RewardedAd.rewardOnShow = false
        watchRewardedAdForTheDownload()
        home.waitFor { home.text("Watch the whole ad to get a free download") != null }
        // Without the reward, the item stays ready to download instead of starting.
        assertEquals(DownloadStatus.READY_TO_DOWNLOAD, home.item()!!.status)
    }

    /**
     * Assigning home makes tearDown use the driver's stop. The driver serves video 123, which
     * HomeDriver.LINK points to.
     */
    private fun watchRewardedAdForTheDownload() {
        home = HomeDriver(folder.root)
        home.fetch(HomeDriver.LINK)
        home.waitFor { home.item()?.status == DownloadStatus.READY_TO_DOWNLOAD }
        home.click("Download SD")
        home.click("Watch ad")
    }

    /**
     * setup runs create, start and resume. The controller is recorded for tearDown, then the
     * looper is drained.
     */
    private fun start(): ActivityController<MainActivity> =
        Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.also { idle() }

    private fun backgroundAndBack(activity: ActivityController<MainActivity>) {
        // pause and stop, then restart and resume, act out leaving the app and coming back. Idling
        // after each half lets the queued lifecycle work run.
        activity.pause().stop()
        idle()
        activity.restart().resume()
        idle()
    }

    /**
     * Returns the number of app-open ads shown during block, as the difference of the counter.
     */
    private fun adsShownWhile(block: () -> Unit): Int {
        val before = AppOpenAd.shownCount
        block()
        return AppOpenAd.shownCount - before
    }

    /**
     * Several idle passes are made, because work run in one pass can post more work to the main
     * looper.
     */
    private fun idle() = repeat(5) { shadowOf(Looper.getMainLooper()).idle() }
}
