package unnamed

import androidx.activity.ComponentActivity
import com.videodownloader.download.video.nolgo.nowatermark.downloader.R

/**
 * Activity base of the app with its start checks: a copy of the app running under a package other
 * than its own is stopped.
 */
abstract class BaseActivity : ComponentActivity() {

    /** Finishes the activity when its package is not in the list of the app's own packages. */
    fun interceptList() {
        if (packageName !in selfPackages) {
            finish()
        }
    }

    /** Run on recreation: the restored activity goes on only under the app's own package. */
    fun runIfActivitySavedInstanceBundleNoNullAndSelfPackageCorrect() {
        if (packageName != selfPackages.first()) {
            finish()
        }
    }

    companion object {
        /** The package of the app's resources is the one it is installed under. */
        val selfPackages = listOf(R::class.java.name.substringBeforeLast('.'))
    }
}
