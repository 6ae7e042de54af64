package unnamed

import android.os.Looper
import com.android.billingclient.api.BillingClient
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.android.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.core.context.GlobalContext
import org.koin.core.context.stopKoin
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class PremiumTest {
    @After
    fun tearDown() {
        shadowOf(Looper.getMainLooper()).idle()
        stopKoin()
    }

    @Test
    fun promoDialogAtAppOpenBuysThroughBillingAndClosesOncePremium() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        val promo = "Only \$19.99 to unlock Video Downloader Pro today"
        assertTrue(Screens.waitFor(20000) { Screens.texts(activity).containsAll(listOf("Unlock Premium", promo, "50% OFF", "year")) })

        Screens.click(activity, "Continue")
        Screens.waitFor(300) { false }
        val premium = GlobalContext.get().get<PremiumChecker>()
        assertFalse(premium.isPremium())
        assertTrue(promo in Screens.texts(activity))

        BillingClient.recordPurchase("premium_yearly")
        assertTrue(Screens.waitFor { promo !in Screens.texts(activity) })
        assertTrue(premium.isPremium())
    }

    @Test
    fun noPromoDialogWithoutAnOpenAppPopupPlan() {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(mapOf("premium_plans" to """[{"productId":"premium_monthly",
            "discount":"20%","isBest":true,"isOpenAppPopup":false,"index":0,"show":true,"type":"subscription"}]"""))
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        assertTrue(Screens.waitFor(20000) { "home" in Screens.testTags(activity) })
        Screens.waitFor(500) { false }
        assertFalse("Unlock Premium" in Screens.texts(activity))
    }

    @Test
    fun billingPeriodText() {
        val resources = RuntimeEnvironment.getApplication().resources
        val periods = listOf("P1Y", "P2Y", "P1M", "P3M", "P1W", "P2W", "P1D", "P3D", "bad")
        assertEquals(
            listOf("year", "2 years", "month", "3 months", "week", "2 weeks", "day", "3 days", ""),
            periods.map { PremiumScreenUi.formatRelativeTime(it, resources) },
        )
    }
}
