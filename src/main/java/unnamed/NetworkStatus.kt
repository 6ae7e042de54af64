/*
 * Reports connectivity two ways: isUnavailable checks the active network once, and available
 * streams changes. The manager lives in the companion, so isUnavailable returns true until some
 * NetworkStatus has been constructed.
 */
package unnamed

import android.content.Context
import android.net.ConnectivityManager
import android.net.Network
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.distinctUntilChanged

/** Whether the device is online, from the system's active network. */
class NetworkStatus(context: Context) {
    init {
        connectivityManager = context.getSystemService(ConnectivityManager::class.java)
    }

    /** Online or not: the current state, then the system's callbacks. */
    val available: Flow<Boolean> = callbackFlow {
        val manager = connectivityManager!!
        val callback = object : ConnectivityManager.NetworkCallback() {
            override fun onAvailable(network: Network) {
                trySend(true)
            }

            override fun onLost(network: Network) {
                trySend(false)
            }
        }
        // The current state is sent before registering, so a collector gets a value at once.
        // distinctUntilChanged then drops a first callback that repeats it.
        trySend(!isUnavailable())
        manager.registerDefaultNetworkCallback(callback)
        // Each collector registers its own callback, which is removed when its collection ends.
        awaitClose { manager.unregisterNetworkCallback(callback) }
    }.distinctUntilChanged()

    companion object {
        private var connectivityManager: ConnectivityManager? = null

        @Suppress("DEPRECATION")
        @JvmStatic
        fun isUnavailable(): Boolean = connectivityManager?.activeNetworkInfo?.isConnected != true
    }
}
