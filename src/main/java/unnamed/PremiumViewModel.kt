package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.ixvator.app.android.screen.premium.PremiumPlan
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

/** What the premium screens show: the plans, the selected one, and whether the user is premium (then they close). */
data class PremiumUiState(
    @JvmField val plans: List<PremiumPlan>,
    @JvmField val selectedPlan: PremiumPlan?,
    @JvmField val isPremium: Boolean,
    @JvmField val shouldClose: Boolean,
)

/** The premium plans screen and the promo dialog: plans from remote config and billing, selection, purchase request. */
class PremiumViewModel(billingManager: BillingManager, premiumChecker: PremiumChecker) : ViewModel() {
    private val state_ = MutableStateFlow(PremiumUiState(emptyList(), null, premiumChecker.isPremium(), premiumChecker.isPremium()))

    @JvmField
    val uiState: StateFlow<PremiumUiState> = state_

    private val popupPlan = MutableStateFlow<PremiumPlan?>(null)

    /** The plan of the promo dialog at app open: the one marked isOpenAppPopup. */
    @JvmField
    val plan: StateFlow<PremiumPlan?> = popupPlan

    /** The plan to buy, waiting for the screen to launch it on the activity (then cleared). */
    @JvmField
    val state = MutableStateFlow<PremiumPlan?>(null)

    @JvmField
    val action: StateFlow<PremiumPlan?> = state

    init {
        viewModelScope.launch {
            val plans = billingManager.plans()
            state_.update { it.copy(plans = plans, selectedPlan = plans.firstOrNull { p -> p.config?.isBest == true } ?: plans.firstOrNull()) }
            popupPlan.value = plans.firstOrNull { it.config?.isOpenAppPopup == true }
        }
        viewModelScope.launch {
            premiumChecker.premium.collect { premium -> state_.update { it.copy(isPremium = premium, shouldClose = premium) } }
        }
    }

    fun setSelectedPremiumPlan(plan: PremiumPlan) {
        state_.update { it.copy(selectedPlan = plan) }
    }

    fun buy(plan: PremiumPlan?) {
        state.value = plan
    }
}
