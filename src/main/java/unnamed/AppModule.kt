/*
 * Declares the app's Koin graph. Each get() is resolved by type from these entries, singles are
 * shared for the process, and view models are made per owner.
 */
package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvator.app.android.ads.OpenAdsManager
import app.cash.sqldelight.driver.android.AndroidSqliteDriver
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's Koin module. */
val appModule = module {
    // Start, splash, remote config, premium flag, app-open ad.
    single { FirebaseAnalytics.getInstance(androidContext()) }
    // createdAtStart builds RemoteConfig as soon as Koin starts, not on first request.
    single(createdAtStart = true) { RemoteConfig() }
    single { DataStore(androidContext()) }
    single { PremiumChecker(get()) }
    single { NetworkStatus(androidContext()) }
    single { AdConfig(androidContext()) }
    single { EventTracker.shared }
    // Also bound to AppLifecycleObserver, so asking for that interface returns this same
    // OpenAdsManager.
    single { OpenAdsManager(androidContext(), get(), get(), get(), get()) } bind AppLifecycleObserver::class
    single { ClipboardLinkChecker(androidContext(), get(), get()) }
    single { ScreenLifecycleObserver() }
    viewModel { SplashViewModel() }
    // Premium plans, promo dialog, billing.
    single { BillingManager(androidContext(), get()) }
    viewModel { PremiumViewModel(get(), get()) }
    // Home download screen, media info, downloads.
    single { AppDatabase(AndroidSqliteDriver(AppDatabase.Schema, androidContext(), "media.db")) }
    single { DownloadRepository(get()) }
    single { DownloadComponents(androidContext()) }
    // Goes through DataStore.resolve on the application context, so it reads the same "settings"
    // store that DataStore.setPremium writes, and the premium flag shows up in
    // PreferenceStore.premium.
    single { PreferenceStore((get<DataStore>().resolve(androidContext()) as StoreHolder).store) }
    single { ContextHolder(androidContext()) }
    single { AppNavigator() }
    viewModel { DownloadViewModel(get(), get(), get(), get(), get(), get(), get(), get(), get(), get()) }
}
