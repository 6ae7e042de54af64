package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * The app's remote config: Firebase Remote Config with the defaults the app ships. Values are read
 * with FirebaseRemoteConfig.getInstance().
 */
class RemoteConfig {
    private val setUp = MutableStateFlow(false)

    /** True once the values are set: media-info fetches wait for it. */
    val ready: StateFlow<Boolean> = setUp

    init {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
        setUp.value = true
    }
}
