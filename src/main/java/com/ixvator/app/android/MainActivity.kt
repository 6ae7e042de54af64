/*
 * Sets up the app's Compose screen: on creation it registers a notification channel on API 26 and
 * up, attaches lifecycle observers, and starts coroutines in the activity's lifecycle scope. The
 * observer instances come from lazy properties, so they are first built during onCreate.
 */
package com.ixvator.app.android

import android.app.NotificationChannel
import android.app.NotificationManager
import android.content.Context
import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import unnamed.ActivityObserver
import unnamed.AppEntry
import unnamed.AppLifecycleObserver
import unnamed.BaseActivity
import unnamed.ChannelChecks
import unnamed.ChannelFactory
import unnamed.ClipboardLinkChecker
import unnamed.LazyInitializer
import unnamed.NotificationHelper
import unnamed.ScreenLifecycleObserver

class MainActivity : BaseActivity() {

    /**
     * Each property is built on first read by LazyInitializer, given this activity and a fixed
     * index; Kotlin's default lazy mode is also synchronized.
     */
    private val trustManager by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 4))
    private val checkConfigurationRemoteRepo by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 5))
    private val checkConfigurationRemotePrefs by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 6))
    private val layerTraceHandlerImpl by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 7))
    private val clipboardLinkChecker by lazy(LazyInitializer(this, 1))
    private val contentDependency by lazy(LazyInitializer(this, 3))
    private val appLifecycleObserver by lazy(LazyInitializer(this, 0))
    private val screenLifecycleObserver by lazy(LazyThreadSafetyMode.SYNCHRONIZED, LazyInitializer(this, 8))

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Notification channels exist from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            ChannelChecks.check()
            // The channel is configured before being registered, because later changes to an
            // existing channel's settings are mostly ignored by the system.
            val channel: NotificationChannel = ChannelFactory.create()
            NotificationHelper.configure(channel)
            val notificationManager = getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.createNotificationChannel(channel)
        }

        lifecycle.addObserver(ActivityObserver(this))

        lifecycleScope.launch {
            interceptList()
        }

        // This runs only when the activity is recreated with saved state, not on a first launch.
        if (savedInstanceState != null) {
            lifecycleScope.launch {
                runIfActivitySavedInstanceBundleNoNullAndSelfPackageCorrect()
            }
        }

        // Reading these properties creates the lazy values here, and a value of another type
        // throws ClassCastException.
        lifecycle.addObserver(clipboardLinkChecker as ClipboardLinkChecker)
        lifecycle.addObserver(screenLifecycleObserver as ScreenLifecycleObserver)
        lifecycle.addObserver(appLifecycleObserver as AppLifecycleObserver)

        // Lets the Compose content draw behind the status and navigation bars.
        WindowCompat.setDecorFitsSystemWindows(window, false)

        setContent {
            AppEntry()
        }
    }
}
