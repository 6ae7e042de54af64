/*
 * Checks the premium flows: the plans screen opened from an HD download's popup, the promo dialog
 * shown at app open, a remote plan list that leaves no promo, and the billing-period labels.
 * Purchases are recorded with BillingClient.recordPurchase and a product id. Until that call,
 * Continue alone must leave the user free and the screen open. tearDown either calls the
 * HomeDriver's stop or closes the activities in started.
 */
package unnamed

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.android.MainActivity
import java.io.File
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class PremiumTest {
    @get:Rule
    val folder = TemporaryFolder()
    private lateinit var home: HomeDriver
    private val started = mutableListOf<ActivityController<MainActivity>>()

    @After
    fun tearDown() {
        if (::home.isInitialized) return home.stop()
        started.forEach { it.close() }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        stopKoin()
    }

    @Test
    fun plansScreenListsThePlansBuysUnpaidAndClosesOncePremium() {
        home = HomeDriver(folder.root)
        // 123_hd.mp4 is given the video's bytes for the HD download.
        File(folder.root, "123_hd.mp4").writeBytes(home.video)
        // A link on another platform, which in this test offers an HD format.
        val link = "https://facebook.com/someone/videos/123"
        home.fetch(link)
        home.waitFor { home.item(link)?.status == DownloadStatus.READY_TO_DOWNLOAD }
        home.click("Download HD")
        home.click("Watch ad")
        // Go premium, on the popup that follows the ad, opens the plans screen, recognised by its
        // Most popular text.
        home.click("Go premium")
        home.waitFor { home.text("Most popular") != null }
        // Every period and price must be shown. Each text is also the assertion message, which
        // names the missing one.
        for (text in listOf("year", "\$19.99", "month", "\$4.99", "week", "\$1.99", "Lifetime", "\$39.99")) assertNotNull(text, home.text(text))

        home.click("Continue")
        // An always-false condition just runs the looper for about 300 ms.
        Screens.waitFor(300) { false }
        val premium = GlobalContext.get().get<PremiumChecker>()
        // Continue alone does not grant premium, and the plans screen stays open.
        assertFalse(premium.isPremium())
        assertNotNull(home.text("Most popular"))

        BillingClient.recordPurchase("premium_yearly")
        // After the purchase, the plans screen closes and the view model sees premium.
        home.waitFor { home.text("Most popular") == null && home.viewModel.uiState.value.isPremium }
        // Clicked again, HD downloads with no popup, as the empty popups list confirms.
        home.click("Download HD")
        home.waitFor { home.item(link)?.status == DownloadStatus.COMPLETED }
        assertTrue(home.viewModel.uiState.value.popups.isEmpty())
    }

    @Test
    fun promoDialogAtAppOpenBuysThroughBillingAndClosesOncePremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        val promo = "Only \$19.99 to unlock Video Downloader Pro today"
        // The dialog is awaited for up to 20 s after start-up.
        assertTrue(Screens.waitFor(20000) { Screens.texts(activity).containsAll(listOf("Unlock Premium", promo, "50% OFF", "year")) })

        Screens.click(activity, "Continue")
        Screens.waitFor(300) { false }
        val premium = GlobalContext.get().get<PremiumChecker>()
        assertFalse(premium.isPremium())
        assertTrue(promo in Screens.texts(activity))

        BillingClient.recordPurchase("premium_yearly")
        // The dialog closes once the purchase is recorded.
        assertTrue(Screens.waitFor { promo !in Screens.texts(activity) })
        assertTrue(premium.isPremium())
    }

    @Test
    fun noPromoDialogWithoutAnOpenAppPopupPlan() {
        // The only plan has isOpenAppPopup false, so no plan qualifies for the promo.
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("premium_plans" to """[{"productId":"premium_monthly",
            "discount":"20%","isBest":true,"isOpenAppPopup":false,"index":0,"show":true,"type":"subscription"}]"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().also { started += it }.get()
        assertTrue(Screens.waitFor(20000) { "home" in Screens.testTags(activity) })
        // The dialog gets 500 ms after home appears to show up anyway.
        Screens.waitFor(500) { false }
        assertFalse("Unlock Premium" in Screens.texts(activity))
    }

    @Test
    fun billingPeriodText() {
        val resources = RuntimeEnvironment.getApplication().resources
        // A count of 1 gives the bare unit, a larger count gives number plus plural, and an
        // unparsable code gives an empty string.
        val periods = listOf("P1Y", "P2Y", "P1M", "P3M", "P1W", "P2W", "P1D", "P3D", "bad")
        assertEquals(
            listOf("year", "2 years", "month", "3 months", "week", "2 weeks", "day", "3 days", ""),
            periods.map { PremiumScreenUi.formatRelativeTime(it, resources) },
        )
    }
}
