/*
 * Decides whether app-open ads may show: remote config "enable_open_ads" must be on and the
 * referrer rule must not apply. Each construction counts one more session in the "ads"
 * preferences. The install referrer's utm_source is fetched once and stored there for later
 * checks.
 */
package unnamed

import android.content.Context
import com.android.installreferrer.api.InstallReferrerClient
import com.android.installreferrer.api.ReferrerDetails
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.ixvator.app.network.model.ReduceAdsByReferrerSourceConfig
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.serialization.json.Json

/**
 * Remote switch of the app-open ads. Users who came from one of the install sources of remote config
 * "reduce_ads_by_referrer_source" see none during their first numberSessionDiscount sessions (app starts).
 */
class AdConfig(context: Context) {
    private val prefs = context.getSharedPreferences("ads", Context.MODE_PRIVATE)
    /**
     * Counts this start, so with no stored count the first session is 1. As a Koin single, this
     * runs once per process.
     */
    private val session = prefs.getInt("sessions", 0) + 1

    init {
        prefs.edit().putInt("sessions", session).apply()
        // The source is fetched only while none is stored, and a failed fetch stores nothing, so
        // the next session tries again. Until the source is stored, isEnabled ignores the
        // referrer.
        if (!prefs.contains("referrer_source")) {
            CoroutineScope(SupervisorJob() + Dispatchers.Main).launch {
                runCatching { installReferrer(context) }.onSuccess {
                    prefs.edit().putString("referrer_source", utmSource(it.installReferrer)).apply()
                }
            }
        }
    }

    fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("enable_open_ads") && !reducedByReferrer()

    private fun reducedByReferrer(): Boolean {
        val source = prefs.getString("referrer_source", null) ?: return false
        val config = Json.decodeFromString<ReduceAdsByReferrerSourceConfig>(
            FirebaseRemoteConfig.getInstance().getString("reduce_ads_by_referrer_source"),
        )
        // With numberSessionDiscount 3, sessions 1 to 3 of a listed source give true (ads off) and
        // session 4 gives false.
        return source in config.referrerSources && session <= config.numberSessionDiscount
    }

    private suspend fun installReferrer(context: Context): ReferrerDetails = suspendCancellableCoroutine {
        val client = InstallReferrerClient.newBuilder(context).build()
        client.startConnection(ServiceListener(1, it, client))
    }

    /** "utm_source=google&utm_medium=cpc" gives "google". */
    private fun utmSource(referrer: String?): String =
        referrer.orEmpty().split('&').firstOrNull { it.startsWith("utm_source=") }?.substringAfter('=').orEmpty()
}
