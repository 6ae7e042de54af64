package unnamed

import androidx.activity.ComponentActivity
import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Lifecycle observer that MainActivity creates for itself; it reacts to no event.
 */
class ActivityObserver(val activity: ComponentActivity) : DefaultLifecycleObserver
