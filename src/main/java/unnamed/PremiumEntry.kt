package unnamed

import androidx.activity.ComponentActivity
import androidx.activity.compose.BackHandler
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import org.koin.androidx.compose.koinViewModel
import org.koin.java.KoinJavaComponent

/** The promo dialog at app open: once, for a free user, when remote config marks a plan isOpenAppPopup. */
@Composable
fun PremiumPromo() {
    val viewModel = koinViewModel<PremiumViewModel>()
    val plan by viewModel.plan.collectAsState()
    val uiState by viewModel.uiState.collectAsState()
    var closed by rememberSaveable { mutableStateOf(false) }
    if (!closed && plan != null && !uiState.isPremium) {
        PremiumDialogUi.premiumDialogScreen(Modifier, { closed = true }, viewModel, currentComposer, 0)
    }
}

/** Back on home leaves the app: at once for a premium user, else after the exit interstitial when one is loaded. */
@Composable
fun ExitOnBack() {
    val activity = LocalContext.current as ComponentActivity
    val viewModel: DownloadViewModel = koinViewModel(viewModelStoreOwner = activity)
    val state = viewModel.uiState.collectAsState()
    val ads = remember { InterstitialAds(activity, KoinJavaComponent.get(PremiumChecker::class.java)) }
    LaunchedEffect(ads) { ads.load(AdPlacement.INTER_EXIT_APP) }
    val leave = remember { { activity.finish() } }
    BackHandler { ExitAppAction(ads, leave, state, leave, 5).invoke() }
}
