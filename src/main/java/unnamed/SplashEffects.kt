package unnamed

import android.content.Context
import androidx.compose.runtime.State
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Splash effect run once: the premium check. */
class PremiumCheckEffect(
    private val viewModel: SplashViewModel,
    private val context: Context,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.checkPremium(context)
    }
}

/** Splash effect run on each new state: home once the check is done. */
class NavigateEffect(
    private val goToHome: () -> Unit,
    private val state: State<SplashScreenUiState>,
    completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        if (!state.value.isLoading) {
            goToHome()
        }
    }
}
