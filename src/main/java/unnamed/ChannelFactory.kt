package unnamed

import android.app.NotificationChannel
import android.app.NotificationManager

/** Builds the app's notification channel (download progress and results). */
object ChannelFactory {
    const val CHANNEL_ID = "download_channel"
    const val CHANNEL_NAME = "Downloads"

    fun create(): NotificationChannel =
        NotificationChannel(CHANNEL_ID, CHANNEL_NAME, NotificationManager.IMPORTANCE_DEFAULT)
}
