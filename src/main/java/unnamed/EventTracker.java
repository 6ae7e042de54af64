/*
 * Sends a named event with no parameters to Firebase Analytics, resolving the analytics instance
 * from the default Firebase app's context on each call; the static log forwards to the given
 * instance.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Logs the app's analytics events to Firebase Analytics.
 */
public final class EventTracker {
    public static final EventTracker shared = new EventTracker();

    public static void log(EventTracker tracker, String name) {
        tracker.logEvent(name);
    }

    public void logEvent(String name) {
        FirebaseAnalytics.getInstance(FirebaseApp.getInstance().getApplicationContext()).logEvent(name, null);
    }
}
