package unnamed

import android.app.NotificationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getAllSemanticsNodes
import androidx.compose.ui.semantics.getOrNull
import androidx.lifecycle.LifecycleRegistry
import com.ixvator.app.android.MainActivity
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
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
class StartTest {

    @After
    fun tearDown() {
        stopKoin()
    }

    @Test
    fun mainActivityStartsItsObserversAndGoesFromSplashToHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val manager = activity.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(ChannelFactory.CHANNEL_ID))

        val koin = GlobalContext.get()
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").run {
            isAccessible = true
            get(activity.lifecycle) as androidx.arch.core.internal.FastSafeIterableMap<Any, Any>
        }
        assertTrue(observers.contains(koin.get<ClipboardLinkChecker>()))
        assertTrue(observers.contains(koin.get<ScreenLifecycleObserver>()))
        assertTrue(observers.contains(koin.get<AppLifecycleObserver>()))

        assertTrue(waitFor(activity) { "home" in it })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun startChecksStopACopyUnderAnotherPackage() {
        val own = Robolectric.buildActivity(MainActivity::class.java).create().get()
        own.interceptList()
        own.runIfActivitySavedInstanceBundleNoNullAndSelfPackageCorrect()
        assertFalse(own.isFinishing)

        val copy = Robolectric.buildActivity(CopyActivity::class.java).create().get()
        copy.interceptList()
        assertTrue(copy.isFinishing)
        val restored = Robolectric.buildActivity(CopyActivity::class.java).create().get()
        restored.runIfActivitySavedInstanceBundleNoNullAndSelfPackageCorrect()
        assertTrue(restored.isFinishing)
    }

    @Test
    fun premiumFlagIsReadFromTheDataStore() = runBlocking {
        val dataStore = DataStore(RuntimeEnvironment.getApplication())
        assertFalse(IsPremiumCheckJob(dataStore))
        dataStore.setPremium(true)
        assertTrue(IsPremiumCheckJob(dataStore))
        dataStore.setPremium(false)
        assertFalse(IsPremiumCheckJob(dataStore))
    }

    class CopyActivity : BaseActivity() {
        override fun getPackageName() = "com.example.copy"
    }

    /** Runs the main looper until the test tags shown on screen satisfy the condition. */
    private fun waitFor(activity: MainActivity, condition: (Set<String>) -> Boolean): Boolean {
        repeat(100) {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition(testTags(activity.window.decorView))) return true
            Thread.sleep(20)
        }
        return false
    }

    private fun testTags(view: View): Set<String> {
        if (view is ViewRootForTest) {
            return view.semanticsOwner.getAllSemanticsNodes(true)
                .mapNotNull { it.config.getOrNull(SemanticsProperties.TestTag) }.toSet()
        }
        if (view is ViewGroup) {
            return (0 until view.childCount).flatMap { testTags(view.getChildAt(it)) }.toSet()
        }
        return emptySet()
    }
}
