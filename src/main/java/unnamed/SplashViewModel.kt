package unnamed

import android.content.Context
import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/** Splash screen's view model: reads the premium flag, after which the splash is done. */
class SplashViewModel : ViewModel() {
    private val state = MutableStateFlow(SplashScreenUiState())

    @JvmField
    val uiState: StateFlow<SplashScreenUiState> = state

    suspend fun checkPremium(context: Context) {
        val premium = IsPremiumCheckJob(DataStore(context))
        state.value = SplashScreenUiState(isLoading = false, isPremium = premium)
    }
}
