package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import org.koin.androidx.compose.koinViewModel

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
