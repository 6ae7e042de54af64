package unnamed

import android.content.Context
import android.net.ConnectivityManager

/** Whether the device is online, from the system's active network. */
class NetworkStatus(context: Context) {
    init {
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    }

    companion object {
        private var connectivityManager: ConnectivityManager? = null

        @Suppress("DEPRECATION")
        @JvmStatic
        fun isUnavailable(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected != true
    }
}
