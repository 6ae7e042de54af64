package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** Settings of the app's notification channel, applied before it is registered. */
object NotificationHelper {
    fun configure(channel: NotificationChannel) {
        // Download progress is updated often: no sound, no heads-up.
        channel.importance = NotificationManager.IMPORTANCE_LOW
        channel.description = "Download progress"
        channel.setSound(null, null)
    }
}
