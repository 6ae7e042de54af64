package unnamed

import com.google.firebase.analytics.FirebaseAnalytics
import com.ixvator.app.android.ads.OpenAdsManager
import org.koin.android.ext.koin.androidContext
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.dsl.bind
import org.koin.dsl.module

/** The app's Koin module. */
val appModule = module {
    // Start, splash, remote config, premium flag, app-open ad (helper A).
    single { FirebaseAnalytics.getInstance(androidContext()) }
    single(createdAtStart = true) { RemoteConfig() }
    single { DataStore(androidContext()) }
    single { PremiumChecker(get()) }
    single { NetworkStatus(androidContext()) }
    single { AdConfig(androidContext()) }
    single { EventTracker.shared }
    single { OpenAdsManager(androidContext(), get(), get(), get(), get()) } bind AppLifecycleObserver::class
    single { ClipboardLinkChecker(androidContext(), get(), get()) }
    single { ScreenLifecycleObserver() }
    viewModel { SplashViewModel() }
    // Premium plans, promo dialog, billing (helper D).
    single { BillingManager(androidContext(), get()) }
    viewModel { PremiumViewModel(get(), get()) }
}
