/*
 * Per-process startup: Firebase is initialized, then Koin starts with appModule, and then
 * OpenAdsManager is taken from Koin to follow activity lifecycles.
 */
package unnamed

import android.app.Application
import com.google.firebase.FirebaseApp
import com.ixvator.app.android.ads.OpenAdsManager
import org.koin.android.ext.android.get
import org.koin.android.ext.koin.androidContext
import org.koin.core.context.startKoin

/** The app: starts Firebase and Koin, and lets OpenAdsManager follow the activities. */
class MainApplication : Application() {
    override fun onCreate() {
        super.onCreate()
        FirebaseApp.initializeApp(this)
        startKoin {
            androidContext(this@MainApplication)
            modules(appModule)
        }
        // get needs a started Koin, so this call must stay after startKoin.
        registerActivityLifecycleCallbacks(get<OpenAdsManager>())
    }
}
