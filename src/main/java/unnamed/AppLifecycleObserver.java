package unnamed;

import androidx.lifecycle.DefaultLifecycleObserver;

/**
 * Observer of the app's lifecycle that MainActivity registers; OpenAdsManager implements it.
 */
public interface AppLifecycleObserver extends DefaultLifecycleObserver {
}
