/*
 * Robolectric tests of app start-up and its start-time checks. The first test runs MainActivity
 * through setup and expects the notification channel, three Koin-provided observers on the
 * activity's lifecycle, and a view tagged "home", with the activity still running. The second
 * expects both start checks to leave the app's own package alone and to finish an activity that
 * reports another package name. The third expects IsPremiumCheckJob to follow each premium write
 * to DataStore. After each test the main looper is drained and Koin is stopped.
 */
package unnamed

import android.app.NotificationManager
import android.os.Looper
import androidx.lifecycle.LifecycleRegistry
import com.ixvator.app.android.MainActivity
import kotlinx.coroutines.runBlocking
import java.time.Duration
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
        // Compose's main dispatcher waits for the frames and runnables it posted: left queued, they stall later tests.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
        stopKoin()
    }

    @Test
    fun mainActivityStartsItsObserversAndGoesFromSplashToHome() {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

        val manager = activity.getSystemService(NotificationManager::class.java)!!
        assertNotNull(manager.getNotificationChannel(ChannelFactory.CHANNEL_ID))

        val koin = GlobalContext.get()
        // Lifecycle offers no public way to list its observers, so the test reads
        // LifecycleRegistry's private observerMap; if AndroidX renames that field, this line
        // breaks. The contains checks pass only if Koin hands back the same instances that were
        // registered.
        val observers = LifecycleRegistry::class.java.getDeclaredField("observerMap").run {
            isAccessible = true
            get(activity.lifecycle) as androidx.arch.core.internal.FastSafeIterableMap<Any, Any>
        }
        assertTrue(observers.contains(koin.get<ClipboardLinkChecker>()))
        assertTrue(observers.contains(koin.get<ScreenLifecycleObserver>()))
        assertTrue(observers.contains(koin.get<AppLifecycleObserver>()))

        assertTrue(Screens.waitFor { "home" in Screens.testTags(activity) })
        assertFalse(activity.isFinishing)
    }

    @Test
    fun startChecksStopACopyUnderAnotherPackage() {
        // Only create() is run, because the checks are called directly rather than reached through
        // the rest of the lifecycle.
        val own = Robolectric.buildActivity(MainActivity::class.java).create().get()
        own.interceptList()
        own.runIfActivitySavedInstanceBundleNoNullAndSelfPackageCorrect()
        assertFalse(own.isFinishing)

        val copy = Robolectric.buildActivity(CopyActivity::class.java).create().get()
        copy.interceptList()
        assertTrue(copy.isFinishing)
        // A second instance is needed because the first copy is already finishing, which would
        // hide whether this check finishes it too.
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
}
