package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig

/** Remote switch of the app-open ads. */
class AdConfig {
    fun isEnabled(): Boolean = FirebaseRemoteConfig.getInstance().getBoolean("enable_open_ads")
}
