package unnamed

import android.os.Build

/** Check made before the app's notification channel is built. */
object ChannelChecks {
    /** Notification channels exist from Android O on. */
    fun check() {
        check(Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) { "Notification channels need Android O" }
    }
}
