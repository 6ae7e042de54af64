package unnamed

import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/**
 * The app's remote config: Firebase Remote Config with the defaults the app ships. Values are read
 * with FirebaseRemoteConfig.getInstance().
 */
class RemoteConfig {
    init {
        FirebaseRemoteConfig.getInstance().setDefaultsAsync(R.xml.remote_config_defaults)
    }
}
