package unnamed

import androidx.activity.ComponentActivity
import org.koin.android.ext.android.get

/**
 * Initializer of MainActivity's lazy fields: the index picks the object taken from Koin. Indexes
 * whose field nothing reads have no object.
 */
class LazyInitializer(private val activity: ComponentActivity, private val index: Int) : () -> Any? {
    override fun invoke(): Any? = when (index) {
        0 -> activity.get<AppLifecycleObserver>()
        1 -> activity.get<ClipboardLinkChecker>()
        8 -> activity.get<ScreenLifecycleObserver>()
        else -> null
    }
}
