package unnamed

import androidx.lifecycle.DefaultLifecycleObserver

/**
 * Observer of the screen's lifecycle that MainActivity registers; it reacts to no event.
 */
class ScreenLifecycleObserver : DefaultLifecycleObserver
